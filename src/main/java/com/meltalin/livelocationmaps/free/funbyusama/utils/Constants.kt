/*
 * A process-wide singleton. Its two @JvmField vars are read and written directly, with no locking,
 * and last only as long as the process. The helpers take the Context, Activity or View they need,
 * so nothing here holds one.
 */
package com.meltalin.livelocationmaps.free.funbyusama.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.mapbox.mapboxsdk.geometry.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * App-wide state and small helpers: the latest location fix, the update dialog's "Later", the
 * network check, hiding the keyboard and running work off the main thread.
 */
object Constants {

    /** The latest fix that HomeActivity kept; null until the first one. */
    @JvmField
    var lastKnownLocation: LatLng? = null

    /** Set when the user picks "Later" in the update dialog; no update check is made after it. */
    @JvmField
    var updateCheckLater: Boolean = false

    @Suppress("DEPRECATION")
    fun isInternetConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null, and == true turns that into false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun hideKeyboard(activity: Activity, view: View) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun io(block: suspend CoroutineScope.() -> Unit) {
        // Each call starts a new scope on the IO dispatcher that no lifecycle owns and returns
        // nothing, so the caller cannot await or cancel the work.
        CoroutineScope(Dispatchers.IO).launch(block = block)
    }
}
