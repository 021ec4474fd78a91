/*
 * Gives subclass fragments a back handler and a single banner ad that they share. showBanner and
 * showSplashBanner read an ad unit id from SharedPref and check connectivity. If a check fails,
 * they hide the container and call adCallBack(true). Otherwise they build and load an AdView only
 * when none is held, sizing the container to the adaptive banner. They then attach a fresh
 * listener and move the banner into the caller's container. onPause and onResume forward to
 * whatever banner the weak reference still holds, and onAttach initialises SharedPref for later
 * reads.
 */
package com.meltalin.livelocationmaps.free.funbyusama.basefragment

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.RouteFindingDialog
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.lang.ref.WeakReference

abstract class BaseFragment : Fragment() {
    /**
     * Assigned only by backPress, so it stays uninitialised in fragments that never call it.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    companion object {
        const val TAG = "showBannerSplash"

        // Single banner shared by all fragments; moved between containers as needed
        var mAdView: WeakReference<AdView>? = null
    }
    /**
     * Converts the container width to dp for an anchored adaptive banner. A container not yet laid
     * out reports width 0, so the screen width is used instead; e.g. 1080 px at density 2.75 gives
     * 392 dp after truncation.
     */
    private fun getAdSize(activity: Activity, adContainerView: FrameLayout): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = adContainerView.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Call only after the view exists, since viewLifecycleOwner throws before that; the callback
     * is then removed with the view. Back first dismisses an open RouteFindingDialog and otherwise
     * navigates up.
     */
    fun backPress() {
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (activity != null) {
                    if (RouteFindingDialog.isShowing()) {
                        RouteFindingDialog.dismissDialog()
                    } else {
                       findNavController().navigateUp()
                    }
                }
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any view is created, so showBanner can read unit ids from SharedPref.
        SharedPref.init(context)
    }

    override fun onPause() {
        super.onPause()
        // Acts on the shared banner whether or not it currently sits in this fragment's container.
        mAdView?.get()?.pause()
    }

    override fun onResume() {
        super.onResume()
        mAdView?.get()?.resume()
    }


    /**
     * adCallBack(true) is sent for a blank id, no connection or a failed load. Unlike
     * showSplashBanner, there is no enabled-flag check and no callback on impression.
     */
    fun showBanner(
        mContext: Activity,
        adContainerView: FrameLayout,
        adText: TextView,
        adCallBack: (Boolean) -> Unit,
    ) {
        var idOfBannerButtons = SharedPref.getUnitId("admob_adunit_id_buttons_banner_all")
        Log.d(TAG, "showBanner: $idOfBannerButtons and banner object -> ${mAdView}")
        // A null id passes this check; no banner is built for it, but an existing one is still
        // reused.
        if (idOfBannerButtons?.isBlank() == true) {
            adContainerView.isVisible = false
            adCallBack.invoke(true)
            return
        } else {
            // Only a definite false hides the banner; when the fragment is detached, context is
            // null and the check is skipped.
            if (context?.let { Constants.isInternetConnected(it) } == false) {
                adContainerView.isVisible = false
                adCallBack.invoke(true)
                return
            } else {
                adContainerView.isVisible = true
                // A banner is built and requested only when none is held or it has been collected;
                // otherwise the existing one is reused without a new request.
                if (mAdView?.get() == null && idOfBannerButtons != null) {
                    mAdView = WeakReference(AdView(mContext))
                    mAdView?.get()?.adUnitId = idOfBannerButtons
                    val adRequest = AdRequest.Builder().build()
                    val adSize = getAdSize(mContext, adContainerView)
                    // The cast needs the container to sit in a ConstraintLayout, or it throws
                    // ClassCastException. The dp size is converted to px, e.g. 320x50 dp at
                    // density 3 gives 960x150 px.
                    val params = adContainerView.layoutParams as ConstraintLayout.LayoutParams
                    val metrics = DisplayMetrics()
                    mContext.windowManager.defaultDisplay.getMetrics(metrics)
                    val density = metrics.density
                    params.height = (adSize.height * density).toInt()
                    params.width = (adSize.width * density).toInt()
                    adContainerView.layoutParams = params
                    mAdView?.get()?.setAdSize(adSize)
                    mAdView?.get()?.loadAd(adRequest)
                }

                // Set on every call, so a banner built by an earlier caller reports to this
                // caller's views and callback.
                mAdView?.get()?.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        adContainerView.isVisible = false
                        // Clearing the reference makes the next show call build and load a new
                        // banner.
                        mAdView = null
                        adCallBack(true)
                        Log.e(TAG, "Admob Banner Ad Load Error: $loadAdError")
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // adText is hidden only on load; on failure only the container is hidden.
                        adText.isVisible = false
                        Log.d(TAG, "Admob Banner Ad Loaded")

                    }
                }

                // A view may have one parent, and addView throws if it already has one, so the
                // banner is detached from its previous container first.
                if (mAdView?.get() != null) {
                    val parent = mAdView?.get()?.parent
                    if (parent is ViewGroup) {
                        parent.removeView(mAdView?.get())
                    }
                    adContainerView.addView(mAdView?.get())
                }
            }
        }
    }

    /**
     * Follows showBanner's flow, but uses the splash unit id and also requires the banner_splash
     * flag. It initialises SharedPref itself from mContext and reports false on impression.
     */
    fun showSplashBanner(
        mContext: Activity,
        adContainerView: FrameLayout,
        adText: TextView,
        adCallBack: (Boolean) -> Unit,

        ) {
        SharedPref.init(mContext)
        val idOfBannerSplash = SharedPref.getUnitId("admob_adunit_id_banner_splash")
        Log.d(
            TAG,
            "showSplashBanner: is enable or not  ${SharedPref.getBannerState("banner_splash")} and unit id ${
                SharedPref.getUnitId("admob_adunit_id_banner_splash")
            }"
        )

        // Either a blank id or a disabled flag hides the container; a null id with the flag on
        // goes on to reuse an existing banner.
        if (idOfBannerSplash?.isBlank() == true || !SharedPref.getBannerState("banner_splash")) {
            adContainerView.isVisible = false
            adCallBack.invoke(true)
            return
        } else {
            if (context?.let { Constants.isInternetConnected(it) } == false) {
                adContainerView.isVisible = false
                adCallBack.invoke(true)
                return
            } else {
                adContainerView.isVisible = true
                if (mAdView?.get() == null && idOfBannerSplash != null) {
                    mAdView = WeakReference(AdView(mContext))
                    mAdView?.get()?.adUnitId = idOfBannerSplash
                    val adRequest = AdRequest.Builder().build()
                    val adSize = getAdSize(mContext, adContainerView)
                    val params = adContainerView.layoutParams as ConstraintLayout.LayoutParams
                    val metrics = DisplayMetrics()
                    mContext.windowManager.defaultDisplay.getMetrics(metrics)
                    val density = metrics.density
                    params.height = (adSize.height * density).toInt()
                    params.width = (adSize.width * density).toInt()
                    adContainerView.layoutParams = params
                    mAdView?.get()?.setAdSize(adSize)
                    mAdView?.get()?.loadAd(adRequest)
                }

                // Set on every call, so a banner built by an earlier caller reports to this
                // caller's views and callback.
                mAdView?.get()?.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        adContainerView.isVisible = false
                        adCallBack(true)
                        // Cleared as in showBanner, so the next call builds a new banner.
                        mAdView = null
                        Log.e(TAG, "Admob Banner Ad Load Error: ${loadAdError.message}")
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        adText.isVisible = false
                        Log.d(TAG, "Admob Banner Ad Loaded")

                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        // This is the only place adCallBack receives false, and it comes at
                        // impression, not at load.
                        adCallBack(false)
                    }


                }

                if (mAdView?.get() != null) {
                    val parent = mAdView?.get()?.parent
                    if (parent is ViewGroup) {
                        parent.removeView(mAdView?.get())
                    }
                    adContainerView.addView(mAdView?.get())
                }
            }
        }
    }


}
