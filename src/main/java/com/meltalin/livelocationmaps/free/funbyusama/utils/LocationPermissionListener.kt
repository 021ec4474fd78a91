/*
 * Callback for the outcome of a location permission request.
 */
package com.meltalin.livelocationmaps.free.funbyusama.utils

interface LocationPermissionListener {
    fun onLocationPermissionGranted()
    fun onLocationPermissionDenied()
}
