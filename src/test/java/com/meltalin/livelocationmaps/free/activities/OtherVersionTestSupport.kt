/*
 * Shared setup and idling for the activity tests. deviceInLondon must run before an activity is
 * built, so that the permission, the location fix and the geocoding address are in place when the
 * screen starts.
 */
package com.meltalin.livelocationmaps.free.activities

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The device stands in London, with location permission, and geocoding goes to the local stub server. */
fun deviceInLondon() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val location = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 51.5074
        longitude = -0.1278
        // The fix is stamped with the current time and handed to the shadow LocationManager as a
        // GPS location.
        time = System.currentTimeMillis()
    }
    shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
    // The stub server's start result becomes the geocoding.base.url system property, so place
    // lookups go to that server.
    System.setProperty("geocoding.base.url", StubServer.start(0))
}

/**
 * Runs the main looper's tasks that are already due without moving its clock, so delayed posts
 * stay pending.
 */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
