/*
 * Splash screen that animates a progress bar from a background thread while deciding when to open
 * MainUi. With an active network it loads an interstitial ad and starts a 15-second countdown, and
 * the ad listener's callbacks lead to startMainActivity; with no network it opens MainUi after 3
 * seconds. The lifecycle callbacks and the listener share the isPaused and isAdLoaded flags.
 * onPause drops the ad reference, so showing an ad after that opens MainUi instead.
 */
package com.meltalin.livelocationmaps.free.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.meltalin.livelocationmaps.free.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError

class SplashActivity : AppCompatActivity() {
    private var interstitialAd: InterstitialAd? = null
    private var countDownTimer: CountDownTimer? = null
    private var tickCount: Int? = null
    private var isPaused = false
    private var isAdLoaded = false
    private lateinit var handler: Handler;
    private lateinit var progressBar: ProgressBar
    private var progressStatus = 0
    /**
     * finish() removes the splash from the back stack, so pressing Back in MainUi does not return
     * here.
     */
    private fun startMainActivity() {
        startActivity(Intent(this, MainUi::class.java))
        finish()
    }

    /**
     * Counts any active network as connected; it does not check that the network can reach the
     * internet.
     */
    private fun isInternetConnected(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun loadAd() {
        // Requires interstitialAd to be set first, as onCreate does just before this call;
        // otherwise the !! throws.
        interstitialAd!!.loadAd(getAdRequest())
    }
    private fun createInterstitialAd(): InterstitialAd {


        val interstitialAd = InterstitialAd(this)
        interstitialAd.adUnitId = getString(R.string.admob_inter_loading)
        interstitialAd.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                startMainActivity()
            }

            override fun onAdLoaded() {
                startMainActivity()
                isAdLoaded = true
            }

            override fun onAdClosed() {
                // After a pause this skips showing; the countdown is still cancelled below.
                if (!isPaused) {
                    showInterstitialAd()
                }
                try {
                    if (countDownTimer != null) {
                        countDownTimer!!.cancel()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        return interstitialAd
    }
    private fun showInterstitialAd() {
        // isLoaded stays false until loading completes, so an unfinished load opens MainUi
        // directly.
        if (interstitialAd != null && interstitialAd!!.isLoaded) {
            interstitialAd?.show()
            return
        }
        startMainActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        handler = Handler(Looper.getMainLooper())
        progressBar = findViewById(R.id.progress)
        val progressBarThread = Thread {
            // Adds 4 every 200 ms, so it takes 25 steps and about 5 seconds to reach 100; each
            // update is posted to the main looper because views must be changed on the UI thread.
            while (progressStatus < 100) {
                progressStatus += 4
                handler.post { progressBar.progress = progressStatus }

                try {
                    Thread.sleep(200)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
        progressBarThread.start()


        // With a 1000 ms interval this timer ticks roughly once a second for 15 seconds.
        val countdownInMillis = 15000L
        if (isInternetConnected()) {
            interstitialAd = createInterstitialAd()
            loadAd()
            countDownTimer = CountdownTickTimer(countdownInMillis, 1000)
            countDownTimer!!.start()
        } else {
            Handler().postDelayed({
                // Checked when the delay ends, so an activity that was paused in the meantime does
                // not launch MainUi.
                if (!isPaused) {
                    startMainActivity()
                }
            }, 3000L)
        }

    }
    override fun onPause() {
        if (interstitialAd != null) {
            // Clearing this reference makes a later showInterstitialAd() call go straight to
            // startMainActivity().
            interstitialAd = null
        }
        isPaused = true
        super.onPause()
    }
    /**
     * After a pause the ad reference is null, so showInterstitialAd() here always falls through
     * to startMainActivity().
     */
    override fun onResume() {
        super.onResume()
        if (!isAdLoaded && isPaused) {
            showInterstitialAd()
        }
    }
    inner class CountdownTickTimer(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            tickCount = tickCount?.plus(1)
            if (tickCount == 6) {
                runOnUiThread { }
            }
        }

        /**
         * Left empty, so the countdown running out does not navigate anywhere by itself.
         */
        override fun onFinish() {


        }
    }
}
