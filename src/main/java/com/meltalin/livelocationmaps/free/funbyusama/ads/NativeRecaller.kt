/*
 * Pause and resume rest on two fields. timer is non-null only while a countdown runs, and
 * remaining holds the time left at the last tick, which is where resume restarts. Every start goes
 * through the private start, which cancels any running timer first, so two countdowns never run at
 * once.
 */
package com.meltalin.livelocationmaps.free.funbyusama.ads

import android.os.CountDownTimer

/**
 * A countdown that can be paused and resumed: it ticks every [countDownInterval] ms with the time
 * remaining, then calls onTimerFinish. Pause keeps the remaining time and resume goes on from it.
 */
abstract class NativeRecaller(
    private val millisInFuture: Long,
    private val countDownInterval: Long
) : TimerListener {

    private var timer: CountDownTimer? = null
    private var remaining = millisInFuture

    fun startCountDownTimer() {
        start(millisInFuture)
    }

    fun pauseCountDownTimer() {
        timer?.cancel()
        timer = null
    }

    fun resumeCountDownTimer() {
        // Before any start, or after a finish, remaining is millisInFuture, so resume then runs a
        // full countdown.
        if (timer == null) start(remaining)
    }

    private fun start(millis: Long) {
        timer?.cancel()
        remaining = millis
        timer = object : CountDownTimer(millis, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                remaining = millisUntilFinished
                onTimerTick(millisUntilFinished, System.currentTimeMillis())
            }

            override fun onFinish() {
                timer = null
                remaining = millisInFuture
                onTimerFinish()
            }
        }.start()
    }
}
