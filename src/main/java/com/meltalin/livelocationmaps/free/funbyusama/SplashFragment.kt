/*
 * Runs the app's splash screen: it fetches remote configuration, then gathers ad consent, starts
 * the Mobile Ads SDK and shows a splash banner, whose callback reveals the Get Started button.
 * Tapping the button tries to load and show a splash interstitial over a black cover view, then
 * moves on to the next screen. Every exit path (no connection, ad disabled, blank unit ID, load or
 * show failure, dismissal) ends in moveToNext. That method picks the home or languages destination
 * from the permission state and guards against navigating twice. The isPaused and isButtonShown
 * flags carry state across lifecycle callbacks.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.FragmentSplashBinding
import com.meltalin.livelocationmaps.free.funbyusama.ads.GoogleMobileAdsConsentManager
import com.meltalin.livelocationmaps.free.funbyusama.ads.InterstitialHelperOnDemandLoad
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.RemoteConfig
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.RemoteConfigCallback
import com.meltalin.livelocationmaps.free.funbyusama.basefragment.BaseFragment
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Implements RemoteConfigCallback so the remote configuration fetch started in onCreateView can
 * call back into onConfigFetched and start the consent and ads chain.
 */
class SplashFragment : BaseFragment(), RemoteConfigCallback {
    /**
     * Set in onPause and cleared in onResume; a loaded interstitial is only shown and covered when
     * this is false.
     */
    private var isPaused: Boolean = false
    private var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager? = null

    /**
     * Inflated on first access and then kept for the fragment's lifetime, so onCreateView returns
     * the same root view each time it runs.
     */
    private val binding: FragmentSplashBinding by lazy {
        FragmentSplashBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Holds the loaded interstitial weakly; it is cleared once the ad has shown, on load failure
     * and in onDestroyView, and showInterstitial treats null as "nothing to show".
     */
    var mInterstitialAd: WeakReference<InterstitialAd>? = null

    /**
     * Set once the banner callback reveals the button, so onResume can show the button again after
     * the user returns.
     */
    var isButtonShown: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Nothing is initialised and no configuration is fetched if the fragment has no context
        // yet; in that case onConfigFetched, and with it the whole ads chain, never runs.
        context?.let {
            activity?.window?.statusBarColor =
                ContextCompat.getColor(it, R.color.statusBarColorHalfWhite)
            SharedPref.init(it)
            RemoteConfig().remoteConfiguration(it, "Splash", this)
        }

        return binding.root
    }

    /**
     * Entry point of the consent, SDK and banner sequence; the banner value it receives is only
     * logged here.
     */
    override fun onConfigFetched(splashBanner: String) {
        initAdsConsent()
        Log.d("onConfigFetched", "onConfigFetched: $splashBanner")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            SharedPref.init(it)
        }

        // Swaps the button for group2 and then starts the interstitial flow, which always either
        // shows an ad or calls moveToNext.
        binding.btnGetStarted.setOnClickListener {
            binding.group2.visibility = View.VISIBLE
            binding.btnGetStarted.visibility = View.INVISIBLE

            initInterstitialAd()
        }
    }


    @SuppressLint("LogNotTimber")
    private fun deviceMd5(s: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()

            val hexString = StringBuilder()
            for (b in messageDigest) {
                var h = Integer.toHexString(0xFF and b.toInt())
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            Log.e("TAG", e.message!!)
        }
        return ""
    }


    private fun initAdsConsent() {


        // Uses the application context, so the consent manager instance is not tied to this
        // fragment's activity.
        googleMobileAdsConsentManager = context?.applicationContext?.let {
            GoogleMobileAdsConsentManager.getInstance(it)
        }

        // The SDK is initialised whether or not consent was obtained; a consent error is only
        // logged.
        activity?.let { activity ->
            googleMobileAdsConsentManager?.gatherConsent(
                activity
            ) { consentError ->
                if (consentError != null) {
                    // Consent not obtained in current session.
                    Log.w(
                        "LOG_Splash", String.format(
                            "%s: %s",
                            consentError.errorCode,
                            consentError.message
                        )
                    )
                }


                // Attempt to initialize the Mobile Ads SDK.
                initializeMobileAdsSdk()

            }
        }


    }

    @SuppressLint("VisibleForTests")
    private fun initInterstitialAd() {
        // The comparison is with false, so a null context gives null and falls through to the
        // checks below instead of navigating. Only a known missing connection skips the ad.
        if (context?.let { Constants.isInternetConnected(it) } == false) {
            moveToNext()
            return
        }

        if (!AdsConfig.valSplashInterstitialEnable) {
            moveToNext()
            return
        }

        // A blank unit ID skips straight to the next screen. A null ID passes this check, but the
        // load below only runs when the ID is non-null.
        val unitId =
            SharedPref.getUnitId("admob_adunit_id_interstitial_splash")

        if (unitId != null) {
            if (unitId.isBlank()) {
                moveToNext()
                return
            }
        }

        // Full-screen black view added over the activity content just before the ad shows, and
        // removed again when it is dismissed or fails to show.
        val tempAdView = View(activity)
        tempAdView.setBackgroundColor(Color.BLACK)


        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        Log.d(
            "UnitIDsTest",
            "loadAd:  splash Interstitial -> ${SharedPref.getUnitId("admob_adunit_id_interstitial_splash")}"
        )

        val adRequest: AdRequest = AdRequest.Builder().build()

        if (context != null && unitId != null) {
            InterstitialAd.load(
                requireContext(),
                unitId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interAd: InterstitialAd) {
                        // The weak reference can be cleared by the garbage collector, so the get()
                        // calls below may return null and leave the callback unset or the ad not
                        // shown.
                        mInterstitialAd = WeakReference(interAd)

                        Log.d("interstitialAd_Id", "onAdLoaded: $unitId")

                        mInterstitialAd!!.get()?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                // Navigates first and then turns off the next on-demand
                                // interstitial, so the user does not get a second full-screen ad
                                // straight after the splash ad.
                                override fun onAdDismissedFullScreenContent() {
                                    moveToNext()
                                    InterstitialHelperOnDemandLoad.setNextAdShow(false)
                                    (tempAdView.parent as? ViewGroup)?.removeView(tempAdView)
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    (tempAdView.parent as? ViewGroup)?.removeView(tempAdView)
                                    moveToNext()
                                }

                                override fun onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    super.onAdImpression()
                                }

                                // Clearing the reference here stops showInterstitial from showing
                                // the same ad a second time.
                                override fun onAdShowedFullScreenContent() {
                                    mInterstitialAd = null

                                    // Disable the next on-demand interstitial after the splash ad
                                    InterstitialHelperOnDemandLoad.setNextAdShow(false)
                                }

                            }

                        // When the fragment is paused at load time, neither the cover view nor the
                        // ad is shown.
                        if (!isPaused) {
                            activity?.addContentView(tempAdView, layoutParams)
                            showInterstitial()
                        }


                    }

                    // On a load failure the app goes straight to the next screen, so the user is
                    // never left waiting on the splash.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.d("interstitialAd_Id", "onAdLoaded: ${error.message}")
                        mInterstitialAd = null
                        moveToNext()
                    }


                }
            )
        }
    }


    @SuppressLint("HardwareIds")
    private fun initializeMobileAdsSdk() {


        // loadBanner runs right after initialize is started, not inside its completion callback,
        // so the banner request does not wait for SDK initialisation to finish.
        activity?.let { activity ->
            MobileAds.initialize(activity) { initializationStatus ->

                MobileAds.setRequestConfiguration(
                    RequestConfiguration.Builder().build()
                )

            }

            loadBanner()
        }


    }

    private fun loadBanner() {



        // When the splash banner is disabled, only the banner root is hidden here; the button is
        // revealed only through the showSplashBanner callback.
        if (SharedPref.getBannerState("banner_splash")) {

            activity?.let { it1 ->
                showSplashBanner(
                    it1,
                    binding.banner.flBannerContainer,
                    binding.banner.tvAdHeading
                ) {
                    // Both outcomes reveal the Get Started button; true also hides the banner
                    // root. isButtonShown lets onResume restore the button later.
                    if (it) {

                        showButton()
                        binding.banner.rootBannerId.visibility = View.GONE
                        isButtonShown = true
                    } else {

                        showButton()
                        isButtonShown = true
                    }


                }
            }

        } else {
            binding.banner.rootBannerId.visibility = View.GONE
        }

    }


    /**
     * Reached from every interstitial outcome, so it may run more than once for one tap.
     */
    fun moveToNext() {

        // Shows the blank cover before the guard, so the screen is covered even when this call
        // does not navigate.
        binding.blanckView.visibility = View.VISIBLE

        // Returning when the current destination is no longer the splash screen stops a second
        // call (for example dismiss after failure, or a late load callback) from navigating again;
        // the splash actions only resolve from this destination. A splash the user has left has
        // no navigation controller, so a load callback arriving after that returns too.
        if (!isAdded || findNavController().currentDestination?.id != R.id.splashFragment)
            return

        // Users who have already granted permissions go straight to home; everyone else goes to
        // the languages screen first.
        val permissionsAllowed =
            context?.let { PermissionHelper.checkPermissionAllowed(it) } == true


        if (permissionsAllowed) {
            findNavController().navigate(R.id.action_splashFragment_to_homeFragmentWithOutPager)
        } else {
            findNavController().navigate(R.id.action_splashFragment_to_languagesFragment)
        }


    }

    private fun showButton() {
        isButtonShown = true
        binding.group2.visibility = View.INVISIBLE
        binding.btnGetStarted.visibility = View.VISIBLE
    }

    /**
     * Calls moveToNext when no ad is held. When the reference is set but its ad was collected, or
     * there is no activity, nothing is shown here.
     */
    private fun showInterstitial() {

        if (mInterstitialAd != null) {

            // Show the ad.
            activity?.let { mInterstitialAd?.get()?.show(it) }

        } else {

            moveToNext()
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * Restores the button state that the banner callback had set, in case group2 was showing when
     * the user left.
     */
    override fun onResume() {
        super.onResume()
        if (isButtonShown) {
            binding.group2.visibility = View.INVISIBLE
            binding.btnGetStarted.visibility = View.VISIBLE
        }
        isPaused = false
    }


    /**
     * Releases the ad references with the view so they are not kept past the view's lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mAdView = null
        mInterstitialAd = null
    }

    override fun onDestroy() {
        super.onDestroy()

        binding.blanckView.visibility = View.GONE

    }

}
