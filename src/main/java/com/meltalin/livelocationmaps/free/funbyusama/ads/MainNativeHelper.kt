/*
 * Loads one AdMob native ad and shows it inside a caller's FrameLayout, or reuses the last loaded
 * ad when the rules allow. requestNativeAd picks a unit id from SharedPref and a layout from the
 * fragment type string. It then either fills the view with mNativeAd or launches a coroutine that
 * builds and starts an AdLoader. That loader's forNativeAd callback swaps in the new ad and fills
 * the view on the UI thread, and its listener updates the flags. All state lives in this
 * singleton, so every screen shares it.
 */
package com.meltalin.livelocationmaps.free.funbyusama.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleCoroutineScope
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object MainNativeHelper {

    const val TAG: String = "MainNativeHelper22"
    /**
     * The most recently delivered ad; the previous one is destroyed only when a newer ad replaces
     * it.
     */
    var mNativeAd: NativeAd? = null
    /**
     * Set true before each load starts and cleared by either listener callback.
     */
    var isNativeLoading = false
    /**
     * Job of the latest launched load, kept so the next request can cancel it first.
     */
    private var adRequestCoroutine: Job? = null
    /**
     * Set when a load is started, not when it finishes, so the reuse window counts from the
     * request.
     */
    var lastAdLoadTime: Long = 0 // Store last ad load time
    /**
     * True only after onAdLoaded and false after a failure; reuse of mNativeAd needs it to be
     * true.
     */
    var isNativeRequested = false


    /**
     * Populates a [NativeAdView] object with data from a given [NativeAd].
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    private fun populateNativeAdView(nativeAd: NativeAd?, adView: NativeAdView, fragType: String) {

        // Register the asset views.
        adView.headlineView = adView.findViewById<View>(R.id.ad_headline)
        adView.bodyView = adView.findViewById<View>(R.id.ad_body)
        adView.callToActionView = adView.findViewById<View>(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById<View>(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById<View>(R.id.ad_stars)
        adView.advertiserView = adView.findViewById<View>(R.id.ad_advertiser)
        // The cast means every inflated layout must contain a MediaView with id ad_media, or this
        // line throws.
        adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView


        // Populate the views with the ad's assets.
        if (nativeAd != null) {

            (adView.headlineView as? TextView)?.text  = nativeAd.headline

            // The language layout hides the media view but still receives mediaContent below.
            if (fragType == "LanguageFrag") {
                adView.mediaView?.visibility = View.GONE
            } else {
                adView.mediaView?.visibility = View.VISIBLE
            }
            adView.mediaView?.mediaContent = nativeAd.mediaContent

            // A missing icon collapses with GONE, while a missing body, button or advertiser uses
            // INVISIBLE and keeps its space.
            adView.iconView?.visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE

            (adView.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)

            adView.bodyView?.visibility =
                if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
            (adView.bodyView as? TextView)?.text = nativeAd.body

            adView.callToActionView?.visibility =
                if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE

            (adView.callToActionView as? AppCompatButton)?.text = nativeAd.callToAction

            adView.advertiserView?.visibility =
                if (nativeAd.advertiser == null) View.INVISIBLE else View.VISIBLE

            (adView.advertiserView as? TextView)?.text = nativeAd.advertiser


            // Registers the ad with the view once every asset view has been assigned and filled.
            adView.setNativeAd(nativeAd)

        }
    }

    fun requestNativeAd(
        activity: Activity,
        frameLayout: FrameLayout,
        fragType: String,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
    ) {
        // Cancels before any early return, so even a rejected request stops a pending launch.
        adRequestCoroutine?.cancel() // Cancel any previous request

        // Without internet, frameLayout is left unchanged.
        if (!Constants.isInternetConnected(activity))
            return

        // SharedPref must be initialised before getUnitId is read.
        SharedPref.init(activity)
        val unitId =
            when (fragType) {
                "MAIN" ->
                    SharedPref.getUnitId("admob_adunit_id_main_menu_native")

                "EXIT" ->
                    SharedPref.getUnitId("admob_adunit_id_native_exit")

                "LanguageFrag" -> SharedPref.getUnitId("admob_adunit_id_native_language")

                else ->
                    SharedPref.getUnitId("admob_adunit_id_native_all")
            }

        Log.d("verifyIdOkay", "requestNativeAd: unitId->" + unitId + " and frag -> " + fragType)
        // An empty unit id ends the request before any view is inflated.
        if (unitId != null) {
            if (unitId.isEmpty()) {
                return
            }
        }
        // MAIN and FamousFrag share the small layout, LanguageFrag has its own, and every other
        // type, EXIT included, uses the unified layout; attachToRoot is false because the view is
        // added later.
        val adView =
            when (fragType) {
                "MAIN" -> activity.layoutInflater.inflate(
                    R.layout.ad_main_unified_small,
                    frameLayout,
                    false
                ) as NativeAdView

                "LanguageFrag" -> activity.layoutInflater.inflate(
                    R.layout.ad_unified_language_screen,
                    frameLayout,
                    false
                ) as NativeAdView

                "FamousFrag" -> activity.layoutInflater.inflate(
                    R.layout.ad_main_unified_small,
                    frameLayout,
                    false
                ) as NativeAdView

                else ->
                    activity.layoutInflater.inflate(
                        R.layout.unified__native_ad,
                        frameLayout,
                        false,

                        ) as NativeAdView
            }

        val currentTime = System.currentTimeMillis()

        val timeSinceLastAdLoad = currentTime - lastAdLoadTime
        // isCapped is only logged; the checks below repeat the same 12-second comparison.
        val isCapped = timeSinceLastAdLoad < 12000 // Time capping to avoid short interval requests
        Log.e(
            TAG,
            "requestNativeAd() $mNativeAd from frag $fragType and unit id $unitId time capping $isCapped"
        )

        // Example: a load started at t=0 succeeded; a request at t=5000 ms is inside 12000 ms and
        // reuses the ad for any type, while at t=20000 ms only MAIN reuses it and other types load
        // again.
        if (mNativeAd != null && isNativeRequested && timeSinceLastAdLoad < 12000) {
            Log.e(TAG, "Native Already Loaded $mNativeAd")
            activity.runOnUiThread {
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
                populateNativeAdView(mNativeAd, adView, fragType)
            }
            return // Exit if ad is already loaded
        } else if (mNativeAd != null && isNativeRequested) {
            if (fragType == "MAIN") {
                activity.runOnUiThread {
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                    populateNativeAdView(mNativeAd, adView, fragType)
                }
                Log.e(TAG, " else called Home ${mNativeAd}")
                return // Exit if ad is already loaded
            }
        }


        // Marked as loading before the coroutine runs.
        isNativeLoading = true
        adRequestCoroutine = lifecycleCoroutineScope.launch {
            val builder = AdLoader.Builder(activity, unitId!!)
            // Destroys the old ad before storing the new one, so mNativeAd never points to a
            // destroyed ad.
            builder.forNativeAd { nativeAd ->
                mNativeAd?.destroy()
                mNativeAd = nativeAd
                activity.runOnUiThread {
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                    populateNativeAdView(nativeAd, adView, fragType)

                }
            }
                .withNativeAdOptions(
                    NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()
                )
            // The second options object adds muted video start and repeats the top-right AdChoices
            // placement.
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build()

            builder.withNativeAdOptions(adOptions)

            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                    Log.e(TAG, "Native Failed to load main native ad: $loadAdError")
                    // Failure clears both flags, so the next request skips reuse, though the old
                    // mNativeAd is kept.
                    isNativeLoading = false
                    isNativeRequested = false
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    isNativeLoading = false
                    // Success enables reuse of mNativeAd by later requests within the rules above.
                    isNativeRequested = true
                    Log.e(TAG, "Native load : onAdLoaded")
                }
            }).build()

            // Update last ad load time before loading a new one
            lastAdLoadTime = System.currentTimeMillis()

            // The request runs inside the coroutine just after lastAdLoadTime is stamped, so even
            // a failed attempt restarts the 12-second window.
            adLoader.loadAd(AdRequest.Builder().build())
        }


    }
}
