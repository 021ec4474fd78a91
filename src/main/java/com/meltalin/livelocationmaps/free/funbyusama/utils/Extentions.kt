/*
 * Click listener that ignores taps arriving within debounceTime of the last handled tap.
 */
@file:JvmName("ExtentionsKt")

package com.meltalin.livelocationmaps.free.funbyusama.utils

import android.os.SystemClock
import android.view.View

/**
 * Shared by every view, so with 600 ms a tap handled at 1000 blocks another view's tap at 1400.
 */
var lastClickTime: Long = 0

object Extentions {
    fun View.setOnOneClickListener(debounceTime: Long= 600, action: (View) -> Unit) = try {
        setOnClickListener { view ->
            val currentClickTime = SystemClock.elapsedRealtime()
            if (currentClickTime - lastClickTime < debounceTime) return@setOnClickListener
            action(view)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    } catch (e: Exception) {
    }
}
