/*
 * Loads AdMob native ads into a caller's FrameLayout and fills a NativeAdView's asset views from a
 * loaded ad. requestNativeAd picks a unit ID from SharedPref and a layout by fragType. It then
 * either reuses the cached ad in mNativeAd or starts an AdLoader on an IO coroutine. That loader's
 * callback replaces the cached ad and shows the result on the UI thread through
 * populateNativeAdView. Since NativeHelper is a singleton, mNativeAd and lastAdLoadTime are shared
 * by every screen that calls it.
 */
package com.meltalin.livelocationmaps.free.funbyusama.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NativeHelper {

    /**
     * Most recently delivered ad, shared across all fragTypes; each new delivery destroys the
     * previous one before replacing it.
     */
    var mNativeAd: NativeAd? = null
    /**
     * Milliseconds at which the last loadAd call was issued; it starts at 0, so the first call can
     * only reuse a cached ad through the "secondTime" path.
     */
    var lastAdLoadTime: Long = 0

    fun populateNativeAdView(
        nativeAd: NativeAd?,
        adView: NativeAdView,
        fragType: String?
    ) {
        // Each ID must exist in whichever of the three layouts requestNativeAd inflated; a missing
        // one gives a null view, which the null checks below then skip.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.mediaView = adView.findViewById(R.id.ad_media)
        // With a null ad the views stay registered but are left unfilled.
        if (nativeAd != null) {
            (adView.headlineView as? TextView)?.text = nativeAd.headline


            // Only "LanguageFrag" hides the media view.
            if (fragType.equals("LanguageFrag")) {
                adView.mediaView?.visibility = View.GONE
            } else {
                adView.mediaView?.visibility = View.VISIBLE
            }

            // Media content is set even when the view is GONE for the language screen.
            adView.mediaView?.setMediaContent(nativeAd.mediaContent)



            val iconView = adView.iconView
            if (iconView != null) {
                // The icon uses GONE so a missing icon frees its space, while body, call to action
                // and advertiser use INVISIBLE and keep theirs.
                iconView.visibility = if (nativeAd.icon != null) View.VISIBLE else View.GONE
                (iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
            }
            val bodyView = adView.bodyView
            if (bodyView != null) {
                bodyView.visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
                (bodyView as? TextView)?.text = nativeAd.body
            }
            val callToActionView = adView.callToActionView
            if (callToActionView != null) {
                callToActionView.visibility =
                    if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
                (callToActionView as? AppCompatButton)?.text = nativeAd.callToAction
            }
            val advertiserView = adView.advertiserView
            if (advertiserView != null) {
                advertiserView.visibility =
                    if (nativeAd.advertiser == null) View.INVISIBLE else View.VISIBLE
                (advertiserView as? TextView)?.text = nativeAd.advertiser
            }
            // Called after every asset view is filled, so the ad is bound to a complete view.
            adView.setNativeAd(nativeAd)
        }
    }

    private const val TAG = "AllNativeHelper"

    fun requestNativeAd(activity: Activity, frameLayout: FrameLayout, fragType: String) {

        // Must run before getUnitId below.
        SharedPref.init(activity)

        // When offline, this returns before touching frameLayout, so whatever it already shows
        // stays.
        if (!Constants.isInternetConnected(activity)){
            return
        }

        Log.d(TAG, "init old obj-> $mNativeAd")

        // Any other fragType, such as "FamousFrag" or "secondTime", uses the shared "all" unit
        // key.
        val unitID: String? = when (fragType) {
            "MAIN" -> {
              SharedPref.getUnitId("admob_adunit_id_main_menu_native")
            }
            "EXIT" -> {
                SharedPref.getUnitId("admob_adunit_id_native_exit")
            }
            "LanguageFrag" -> {
                SharedPref.getUnitId("admob_adunit_id_native_language")
            }
            else -> {
                SharedPref.getUnitId("admob_adunit_id_native_all")
            }
        }

        Log.d("verifyIdOkay", "requestNativeAd: unitId->$unitID and frag -> $fragType")

        // An empty ID stops here. A null ID continues: it can still show a cached ad, but the load
        // branch builds no loader.
        if (unitID!=null) {
            if (unitID.length == 0) {
                return
            }
        }

        // Inflated with attachToRoot false because it is added to frameLayout only when an ad is
        // shown; "FamousFrag" gets the small main layout but the "all" unit ID.
        val adView: NativeAdView = when (fragType) {
            "LanguageFrag" -> {
                activity.layoutInflater.inflate(
                    R.layout.ad_unified_language_screen, frameLayout, false
                ) as NativeAdView
            }
            "MAIN","FamousFrag" -> {
                activity.layoutInflater.inflate(
                    R.layout.ad_main_unified_small, frameLayout, false
                ) as NativeAdView
            }
            else -> {
                activity.layoutInflater.inflate(
                    R.layout.unified__native_ad,
                    frameLayout,
                    false
                ) as NativeAdView
            }
        }

        val currentLoadTime = System.currentTimeMillis()
        // Example: the last request was at 100000 ms and now is 110000, so 10000 < 15000 and the
        // cached ad is reused. At 120000 the gap is 20000 and a new request is made.
        if (mNativeAd != null && currentLoadTime - lastAdLoadTime < 15000) { // 15 seconds
            // Ad was loaded less than 15 seconds ago, display it
            activity.runOnUiThread {

                frameLayout.removeAllViews()

                frameLayout.addView(adView)

                populateNativeAdView(mNativeAd!!, adView,fragType)
            }
        } else if (fragType=="secondTime" && mNativeAd != null){
            activity.runOnUiThread {
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
                populateNativeAdView(mNativeAd!!, adView,fragType)
            }
        } else {
            // The loader is built and started on the IO dispatcher, so every view change is posted
            // back with runOnUiThread.
            CoroutineScope(Dispatchers.IO).launch {
                val builder: AdLoader.Builder?
                if (unitID != null) {

                    builder = AdLoader.Builder(activity, unitID)

                    builder.forNativeAd { nativeAd: NativeAd? ->
                        mNativeAd?.destroy()
                        mNativeAd = nativeAd
                        activity.runOnUiThread {

                            frameLayout.removeAllViews()

                            frameLayout.addView(adView)
                            // If the delivered ad is null, the frame is still cleared and an empty
                            // layout is added.
                            if (nativeAd != null) {
                                populateNativeAdView(nativeAd, adView,fragType)
                            }
                        }
                    }

                    builder.withNativeAdOptions(
                        NativeAdOptions.Builder().setAdChoicesPlacement(
                            NativeAdOptions.ADCHOICES_TOP_RIGHT
                        ).build()
                    )

                } else {
                    builder = null
                }
                val videoOptions: VideoOptions =
                    VideoOptions.Builder().setStartMuted(true).build()
                val adOptions: NativeAdOptions =
                    NativeAdOptions.Builder().setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
                // These options also make video start muted.
                builder?.withNativeAdOptions(adOptions)
                var adLoader: AdLoader? = null
                if (builder != null) {
                    // The listener only logs; showing the ad happens in the forNativeAd callback
                    // above.
                    adLoader = builder.withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            Log.d(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            Log.e(
                                TAG,
                                "load ad: onAdLoaded $mNativeAd and fragment $fragType"
                            )
                        }
                    }).build()
                }
                adLoader?.loadAd(AdRequest.Builder().build())
                // Stamped when the request is issued, not when the ad arrives, so the 15-second
                // window counts from the request.
                lastAdLoadTime = System.currentTimeMillis()
            }
        }
    }



}
