/*
 * Loads one AdMob native ad into a given container, picking the ad unit id from SharedPref and the
 * layout from the fragType string. loadNativeAd checks connectivity, resolves the unit id,
 * inflates the layout and builds an AdLoader. The AdLoader's native-ad callback puts the inflated
 * view into the container and hands it to populateNativeAdView, which binds the ad's assets. The
 * last delivered ad is held in the shared mNativeAd field: a new ad destroys the previous one, and
 * a failed load clears the field.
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
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

object NativeHelperExit {

    /**
     * Shared across every call and every fragType, so a load for one screen destroys the ad held
     * for another.
     */
    var mNativeAd: NativeAd? = null

    fun loadNativeAd(activity: Activity , frameLayout: FrameLayout, fragType:String){

        Log.e("TAG","requestNativeAd native object-> else  "+mNativeAd)
        // SharedPref must be initialised before getUnitId is read below.
        SharedPref.init(activity)
        if (!Constants.isInternetConnected(activity)) {
            return
        }
        // Only MAIN, EXIT and LanguageFrag have their own unit ids; FamousFrag and any other value
        // use the shared native_all id.
        val unitId: String? = if (fragType == "MAIN")
            SharedPref.getUnitId("admob_adunit_id_main_menu_native")
        else {
            when (fragType) {
                "EXIT" -> SharedPref.getUnitId("admob_adunit_id_native_exit")
                "LanguageFrag" -> SharedPref.getUnitId("admob_adunit_id_native_language")
                else -> SharedPref.getUnitId("admob_adunit_id_native_all")
            }
        }
        Log.d("verifyIdOkay", "requestNativeAd: unitId->$unitId and frag -> $fragType")
        // An empty id stops here, while a null id goes on but yields a null builder, so no request
        // is made.
        if (unitId != null && unitId.isEmpty()) return

        // FamousFrag gets its own layout but not its own unit id; EXIT falls through to the
        // default layout.
        val adView = when (fragType) {
            "MAIN" -> activity.layoutInflater.inflate(R.layout.ad_main_unified_small, frameLayout,false) as NativeAdView
            "LanguageFrag" -> activity.layoutInflater.inflate(R.layout.ad_unified_language_screen, frameLayout,false) as NativeAdView
            "FamousFrag" -> activity.layoutInflater.inflate(R.layout.famous_native_ad, frameLayout,false) as NativeAdView
            else -> activity.layoutInflater.inflate(R.layout.unified__native_ad, frameLayout,false) as NativeAdView
        }

        val adLoaderBuilder: AdLoader.Builder? =
            if (unitId != null)
                AdLoader.Builder(activity, unitId)
            else
                null

        adLoaderBuilder?.forNativeAd { nativeAd ->
            if (mNativeAd != null) {
                mNativeAd?.destroy()
            }
            mNativeAd = nativeAd
            if (nativeAd != null) {
                // The old content is cleared only once an ad arrives, so it stays visible until
                // then.
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
                populateNativeAdView(nativeAd,adView,fragType)
            }
        }?.withNativeAdOptions(
            NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build()
        )

        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        // Starts video muted and keeps AdChoices in the top-right corner.
        val adOptions: NativeAdOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions)
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()

        adLoaderBuilder?.withNativeAdOptions(adOptions)

        val adLoader: AdLoader? = adLoaderBuilder?.withAdListener(
            object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // The earlier ad is not destroyed here; only the reference is dropped.
                    mNativeAd = null
                }

                override fun onAdLoaded() {
                    Log.e("TAG","onAdLoaded  isLoad-> $mNativeAd")
                }
            })?.build()

        adLoader?.loadAd(AdRequest.Builder().build())
    }

    private fun populateNativeAdView(nativeAd: NativeAd?,adView: NativeAdView,fragType:String) {
        // Asset views are registered before the null check, so the NativeAdView knows its children
        // even without an ad.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        if (nativeAd == null) return
        (adView.headlineView as? TextView)?.text = nativeAd.headline
        // The language screen hides the media view; every other screen shows it.
        if (fragType == "LanguageFrag") {
            adView.mediaView?.visibility = View.GONE
        } else {
            adView.mediaView?.visibility = View.VISIBLE
        }
        adView.mediaView?.mediaContent = nativeAd.mediaContent

        adView.iconView?.apply {
            visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
            (this as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
        }
        adView.bodyView?.apply {
            // Body, call to action and advertiser use INVISIBLE, keeping their layout space, while
            // a missing icon uses GONE.
            visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
            (this as? TextView)?.text = nativeAd.body
        }

        adView.callToActionView?.apply {
            visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
            (this as? AppCompatButton)?.text = nativeAd.callToAction
        }

        adView.advertiserView?.apply {
            visibility = if (nativeAd.advertiser == null) View.INVISIBLE else View.VISIBLE
            (this as? TextView)?.text = nativeAd.advertiser
        }
        // Called last, after every asset view has been filled.
        adView.setNativeAd(nativeAd)
    }
}
