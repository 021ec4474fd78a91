/*
 * Builds a fresh banner AdView on each call and makes it the only child of the given container.
 * The container is hidden if loading fails.
 */
package app.core.main.shared.util

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.meltalin.livelocationmaps.free.R

/** Loads a standard banner into the container; the container is hidden when no ad comes. */
class AdBanner(private val context: Context) {

    fun loadBanner(container: FrameLayout) {
        val adView = AdView(context)
        adView.adUnitId = context.getString(R.string.admob_banner)
        // 320 by 50 dp is the standard banner size.
        adView.setAdSize(AdSize(320, 50))
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                container.visibility = View.GONE
            }
        }
        // Clearing first keeps repeated calls from stacking banners.
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
