/*
 * Shows an AdMob interstitial on demand behind a loading screen, then runs the caller's
 * continuation. loadAndShowInterstitial checks connectivity, the nextAdShow gate and the unit id.
 * It then shows the loading layout with a progress animation lasting the loader capping, and
 * starts a timer that gives up after that capping. A cached ad is shown at once; otherwise one is
 * loaded, and either a load failure or the timer runs the continuation directly. The object's
 * fields are shared by every call, so an ad that loads after the timer gave up stays cached for
 * the next call.
 */
package com.meltalin.livelocationmaps.free.funbyusama.ads

import android.animation.ValueAnimator
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltalin.livelocationmaps.free.funbyusama.utils.AdLoadingDialog
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object InterstitialHelperOnDemandLoad {

    /**
     * Holds a loaded ad between calls; it is cleared once shown or once it fails to show, so each
     * ad is shown at most once.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private val TAG = "InterstitialHelperOnDemandLoad"
    /**
     * Recreated by each loadAndShowInterstitial call; drives the progress bar from 0 to 100 over
     * the loader capping.
     */
    private var animator: ValueAnimator? = null
    /**
     * Set by the timer when it gives up with no ad, after it has run function(), so
     * showInterstitial then declines to show an ad that arrives late.
     */
    var isTimerExecute = false
    private fun showInterstitial(
        context: Activity,
        adLoadingLayout: ConstraintLayout,
        blackOverlay: View,
        progressBar: ProgressBar,
        txtAdLoading: TextView,
        function: () -> Unit,

        ) {

        // The bar is filled to 100 with the listeners removed so the animator stops overwriting
        // it, and it stays full for 200 ms before the ad is shown.
        CoroutineScope(Dispatchers.IO).launch {

            context.runOnUiThread(Runnable {

                animator?.removeAllUpdateListeners()
                progressBar.progress = 100
            })
            delay(200)


            withContext(Dispatchers.Main) {
                // When the timer has already given up, nothing more happens here because
                // function() has already run.
                if (mInterstitialAd != null && !isTimerExecute) {
                    blackOverlay.visibility = View.VISIBLE

                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            // Runs the continuation only after the user closes the ad and the
                            // loading views are hidden.
                            override fun onAdDismissedFullScreenContent() {
                                AdLoadingDialog.dismissDialog()
                                nextAdShow = false
                                adLoadingLayout.visibility = View.GONE

                                blackOverlay.visibility = View.GONE
                                function()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // A failed ad cannot be shown again, so the next call loads a
                                // fresh one.
                                mInterstitialAd = null
                                AdLoadingDialog.dismissDialog()
                                blackOverlay.visibility = View.GONE
                                function()
                                adLoadingLayout.visibility = View.GONE
                            }


                            // Hides the loading layout once an impression is recorded; the black
                            // overlay stays until dismissal or show failure.
                            override fun onAdImpression() {

                                super.onAdImpression()
                                adLoadingLayout.visibility = View.GONE

                            }

                            // Clears the cached ad at show time, so a later call loads a new one
                            // instead of reusing this one.
                            override fun onAdShowedFullScreenContent() {
                                mInterstitialAd = null
                                nextAdShow = false
                                AdLoadingDialog.dismissDialog()
                            }
                        }
                    mInterstitialAd?.show(context)
                }
            }
        }
    }

    /**
     * Maps each animated value to the bar and a stage label: values 0–30, 31–80 and 81–100 each
     * get their own text, so a value of 50 shows the middle message. The caller must create the
     * animator first; every use here is null-safe and does nothing without one.
     */
    private fun updateProgressBar(
        progressBar: ProgressBar,
        txtAdLoading: TextView,
        timerCapping: Long
    ) {

        animator?.duration = timerCapping
        animator?.addUpdateListener { animation ->
            val progress = animation.animatedValue as Int
            progressBar.progress = progress

            if (progress in 0..30) {
                txtAdLoading.text = "Getting Ready"
            } else if (progress in 31..80) {
                txtAdLoading.text = "This action can contains the ad"
            } else if (progress in 81..100) {
                txtAdLoading.text = "Almost Done"
            }
        }
        animator?.start()
    }

    fun dismissDialog(){
        AdLoadingDialog.dismissDialog()
    }
    /**
     * Checked at the start of loadAndShowInterstitial and cleared once an ad is shown, so later
     * calls only run function() until setNextAdShow(true) is called.
     */
    private var nextAdShow = true
    fun getNextAdShow(): Boolean {
        return nextAdShow
    }

    fun setNextAdShow(nextAdShow: Boolean) {
        this.nextAdShow = nextAdShow
    }

    fun loadAndShowInterstitial(
        context: Activity,
        adLoadingLayout: ConstraintLayout,
        blackOverlay: View,
        progressBar: ProgressBar,
        txtAdLoading: TextView,
        function: () -> Unit,
    ) {

        // Initialised here because the unit id and capping are read from SharedPref below.
        SharedPref.init(context)

        // Each early exit runs function() at once, so the caller carries on without an ad.
        if (!Constants.isInternetConnected(context)) {
            function()
            return
        }

        if (!nextAdShow) {
            function()
            return
        }

        val mInterstitialId =
            SharedPref.getUnitId("admob_adunit_id_interstitial_main_menu")

        // A null id passes this check; the let below then skips loading, and the timer runs
        // function() when the capping ends.
        if (mInterstitialId?.isBlank() == true) {
            function()
            return
        }

        // The stored capping is multiplied by 1000 because both the animator and the timer take
        // milliseconds; a value of 5 gives a 5000 ms wait.
        val timerCapping = SharedPref.getLoaderCapping("interstitial_loader_capping") * 1000




        animator = ValueAnimator.ofInt(0, 100)


        adLoadingLayout.visibility = View.VISIBLE


        updateProgressBar(progressBar, txtAdLoading, timerCapping)


        // Reset so that a give-up from an earlier call does not stop this call's ad from showing.
        isTimerExecute = false
        // Set once this call's function() has run, from the timer or a load failure, so it runs
        // only once.
        var isFunctionCalled = false
        val timer = Timer()
        // Gives up waiting for the ad once the loader capping has elapsed
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    // This task is the timer's only one, so its thread ends once the task has run.
                    timer.cancel()

                    // If an ad has arrived by now, its show path runs function() instead, so the
                    // timer only logs.
                    if (mInterstitialAd == null) {
                        context.runOnUiThread(Runnable {
                            animator?.removeAllUpdateListeners()
                            progressBar.progress = 100
                            Log.e(TAG, "run: timer stop " + mInterstitialAd)

                            if (!isFunctionCalled) function()
                            isFunctionCalled = true
                            blackOverlay.visibility = View.GONE
                            adLoadingLayout.visibility = View.GONE

                            // Marks the give-up, so a late onAdLoaded stores the ad but does not
                            // show it.
                            isTimerExecute = true
                            nextAdShow = true

                        });
                    } else {
                        Log.e(TAG, "run: timer stop not runll " + mInterstitialAd)
                    }
                }
            },
            timerCapping
        )

        // A cached ad from an earlier call is shown straight away, so the loading layout, the
        // animation and the timer are stopped first.
        if (mInterstitialAd != null) {

            adLoadingLayout.visibility = View.GONE
            animator?.removeAllUpdateListeners()
            animator?.cancel()
            timer.cancel()

            AdLoadingDialog.showAdDialog("Please wait\n Ad Loading...", context)

            showInterstitial(
                context,
                adLoadingLayout,
                blackOverlay,
                progressBar,
                txtAdLoading,
                function,
            )


        } else {


            val adRequest: AdRequest = AdRequest.Builder().build()

            mInterstitialId?.let {
                InterstitialAd.load(
                    context,
                    it,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d("interstitialAd_Id", "onAdLoaded: " + adError.message)
                            mInterstitialAd = null
                            context.runOnUiThread(Runnable {
                                blackOverlay.visibility = View.GONE
                                adLoadingLayout.visibility = View.GONE
                                animator?.removeAllUpdateListeners()
                                animator?.cancel()
                            })




                            // Cancelled so the timer does not call function() a second time. A
                            // timer that has already run is past cancelling, so isFunctionCalled
                            // keeps function() to one call.
                            timer.cancel()

                            if (!isFunctionCalled) function()
                            isFunctionCalled = true
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            context.runOnUiThread {
                               animator?.removeAllUpdateListeners()
                            }
                            // Stored before showInterstitial is called, because that method reads
                            // this field rather than taking the ad as a parameter.
                            mInterstitialAd = interstitialAd

                            timer.cancel()


                            Log.d(TAG, "onAdLoaded: " + mInterstitialAd)
                            showInterstitial(
                                context, adLoadingLayout, blackOverlay, progressBar, txtAdLoading,
                                function,
                            )
                        }
                    })
            }

        }

    }
}
