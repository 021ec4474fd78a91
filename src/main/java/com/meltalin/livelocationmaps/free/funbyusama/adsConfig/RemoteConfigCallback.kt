/*
 * Receives the splash banner unit ID after a successful fetch.
 */
package com.meltalin.livelocationmaps.free.funbyusama.adsConfig

interface RemoteConfigCallback {
    fun onConfigFetched(splashBanner: String)
}
