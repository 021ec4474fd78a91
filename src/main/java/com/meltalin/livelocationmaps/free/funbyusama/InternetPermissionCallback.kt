/*
 * Wraps a context in a callback that opens the internet settings through PermissionHelper when
 * given true and ignores false.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.content.Context

import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper

/**
 * Function used for providing callback for internet access
 */
internal class InternetPermissionCallback(private val context: Context) : (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        if (isAllowed) {
            PermissionHelper.openInternetSettings(context)
        }
    }
}

/**
 * Exposes the callback as a plain (Boolean) -> Unit.
 */
internal fun internetRequiredCallback(context: Context): (Boolean) -> Unit = InternetPermissionCallback(context)
