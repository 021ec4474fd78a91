/*
 * Callback contract for a countdown: one call per tick, then one at finish.
 */
package com.meltalin.livelocationmaps.free.funbyusama.ads

interface TimerListener {
    fun onTimerTick(timeRemaining: Long, currentTime: Long)
    fun onTimerFinish()
}
