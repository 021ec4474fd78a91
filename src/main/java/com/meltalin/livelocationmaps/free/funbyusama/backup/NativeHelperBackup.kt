/*
 * Loads a Google Mobile Ads native ad for a screen and shows it inside a caller-supplied
 * FrameLayout. One loaded ad is kept in this singleton so later requests can reuse it.
 * requestNativeAd chooses an ad unit id from SharedPref and a layout from the fragType string. It
 * then either binds the cached ad at once or builds an AdLoader whose native-ad callback stores
 * the new ad, puts the inflated view into the frame and calls populateNativeAdView. The listener
 * keeps the loading and requested flags in step with each load's outcome.
 */
package com.meltalin.livelocationmaps.free.funbyusama.backup

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

object NativeHelperBackup {
    /**
     * Shared by every call: once set, any later request for any fragType binds this same ad into
     * that screen's layout instead of loading a new one.
     */
    var mNativeAd: NativeAd? = null
    private const val TAG = "NativeHelper"
    var isNativeLoading: Boolean = false
    var isNativeRequested: Boolean = false

    /**
     * Each asset view is registered with the NativeAdView before the null check, so the view is
     * wired even when no ad is bound.
     */
    private fun populateNativeAdView(nativeAd: NativeAd?, adView: NativeAdView, fragType: String) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.mediaView = adView.findViewById(R.id.ad_media)

        if (nativeAd == null) return

        (adView.headlineView as? TextView)?.text = nativeAd.headline

        // On the language screen the media view is hidden, but its media content is still assigned
        // below.
        if(fragType == "LanguageFrag") {
            adView.mediaView?.visibility = View.GONE
        } else {
            adView.mediaView?.visibility = View.VISIBLE
        }

        adView.mediaView?.mediaContent = nativeAd.mediaContent

        if (adView.iconView != null) {
            adView.iconView?.visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
            (adView.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
        }

        if (adView.bodyView != null) {
            // Missing text assets use INVISIBLE, which keeps their space in the layout, while a
            // missing icon uses GONE and gives its space up.
            adView.bodyView?.visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
            (adView.bodyView as? TextView)?.setText(nativeAd.body)
        }

        if (adView.callToActionView != null) {
            adView.callToActionView?.visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
            (adView.callToActionView as? AppCompatButton)?.setText(nativeAd.callToAction)
        }

        if (adView.advertiserView != null) {
            adView.advertiserView?.visibility = if (nativeAd.advertiser == null) View.INVISIBLE else View.VISIBLE
            (adView.advertiserView as? TextView)?.setText(nativeAd.advertiser)
        }


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }

    fun requestNativeAd(activity: Activity, frameLayout: FrameLayout, fragType: String) {
        SharedPref.init(activity)
        Log.d(TAG, "init old obj-> $mNativeAd")

        // Any fragType not listed, including "FamousFrag", falls back to the shared
        // "admob_adunit_id_native_all" id.
        val adUnitID: String? = when (fragType) {
            "LanguageFrag"->SharedPref.getUnitId("admob_adunit_id_native_language")
            "MAIN"->SharedPref.getUnitId("admob_adunit_id_main_menu_native")
            "EXIT"->SharedPref.getUnitId("admob_adunit_id_native_exit")
            else-> SharedPref.getUnitId("admob_adunit_id_native_all")
        }
        Log.d("verifyIdOkay", "requestNativeAd: unitId->$adUnitID and frag -> $fragType")
        // Only an empty id stops here; with a null id the builder below stays null and no load is
        // sent.
        if (adUnitID != null && adUnitID.isEmpty()) return

        // The view is inflated without being attached (false) so it can be added after the frame
        // is cleared.
        val adView = when(fragType) {
            "LanguageFrag"-> activity.layoutInflater.inflate(R.layout.ad_unified_language_screen, frameLayout, false) as NativeAdView
            "MAIN"-> activity.layoutInflater.inflate(R.layout.ad_main_unified_small, frameLayout, false) as NativeAdView
            "FamousFrag"-> activity.layoutInflater.inflate(R.layout.famous_native_ad, frameLayout, false) as NativeAdView
            else ->activity.layoutInflater.inflate(R.layout.unified__native_ad, frameLayout, false) as NativeAdView
        }

        // Exit function if a native ad is currently loaded
        if (mNativeAd != null) {
            // A cached ad is shown right away and no new request is made, whatever screen asked
            // for it.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
            populateNativeAdView(mNativeAd, adView, fragType)
            return
        }
        isNativeLoading = true
        val builder: AdLoader.Builder? =
            adUnitID?.let { AdLoader.Builder(activity, it) }

        if (builder != null) {
            // The previous ad is destroyed before the new one replaces it, so only one ad is held
            // at a time.
            val nativeAdFinal = builder.forNativeAd { unifiedNativeAd ->
                mNativeAd?.destroy()
                mNativeAd = unifiedNativeAd
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
                if (unifiedNativeAd != null) {
                    populateNativeAdView(unifiedNativeAd, adView, fragType)
                }
            }
            // A second withNativeAdOptions call below passes the muted-video options separately
            // from this AdChoices placement.
            nativeAdFinal?.withNativeAdOptions(
                NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.

                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
        }

        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder?.withNativeAdOptions(adOptions)

        val adListener = object : AdListener() {
            // Clearing both flags on failure leaves the state as if no request had been made.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Reset the state so a new request can be made.
                isNativeLoading = false
                isNativeRequested = false
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // Code to be executed when an ad finishes loading.
                isNativeLoading = false
                // isNativeRequested becomes true only after a successful load.
                isNativeRequested = true
                Log.e(TAG, "Native load main native ad: onAdLoaded $mNativeAd")
            }
        }

        // The listener must be attached before build(); loadAd then sends a default request.
        val adLoader = builder?.withAdListener(adListener)?.build()

        adLoader?.loadAd(AdRequest.Builder().build())
    }

}
