/*
 * Hosts the home screen and keeps a shared last-known location fresh while the screen is visible.
 * Location fixes reach onLocationChanged only while this activity is registered with the
 * LocationService singleton. It registers in onResume if permission is already allowed, or in
 * onLocationPermissionGranted when the permission fragment reports a grant. It unregisters and
 * stops updates in onPause. A fix is kept in Constants.lastKnownLocation and SharedPref only when
 * there is no stored fix yet, or when the new one is at least 50 metres from it.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.funbyusama.hilt.LanguageUtil
import com.meltalin.livelocationmaps.free.funbyusama.mvvm.LocationService
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.LocationPermissionListener
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.mapbox.mapboxsdk.geometry.LatLng
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class HomeActivity : Hilt_HomeActivity(), LocationService.LocationListener, LocationPermissionListener {

    /**
     * Resolved on first use with the application context, so the service does not hold onto this
     * activity's context.
     */
    private val locationService by lazy { LocationService.getInstance(applicationContext) }
    /**
     * setEditorLocale runs before super.attachBaseContext, so it acts on newBase before the
     * activity adopts it as its base context.
     */
    override fun attachBaseContext(newBase: Context) {
        LanguageUtil.setEditorLocale(newBase)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
    }

    private fun removeLocationListener() {
        locationService.removeListenerWhenNeed()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeLocationListener()
    }

    override fun onLocationChanged(location: LatLng) {

        // Check if there's a previous location and calculate the distance
        val lastKnownLocation = Constants.lastKnownLocation
        // Small moves are ignored so storage is not written on every fix. With no stored fix, the
        // first one is saved. A later fix 30 m away is skipped, and one 60 m away replaces the
        // stored fix.
        if (lastKnownLocation == null || distanceBetweenLocations(
                lastKnownLocation,
                location
            ) >= 50f
        ) {
            // Update the last known location
            Constants.lastKnownLocation = location

            // Save the location persistently
            SharedPref.saveLastLocation(location.latitude, location.longitude)

            // Log the new location
            Log.d(
                "handleLocationUpdate",
                "onLocationChanged: ${location}"
            )
        }

    }

    override fun onLocationPermissionGranted() {
        // Permission was granted
        locationService.addLocationListener(this)
        locationService.startLocationUpdates(this)
    }

    override fun onLocationPermissionDenied() {
        // Permission was denied
    }


    // Function to calculate distance between two LatLng locations
    private fun distanceBetweenLocations(start: LatLng, end: LatLng): Float {
        // Location.distanceBetween writes its result into the array it is given, and index 0 holds
        // the distance in metres.
        val results = FloatArray(1)

        // Calculate the distance in meters
        Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, results)
        return results[0]
    }

    override fun onPause() {
        super.onPause()
        // Stop location updates when the activity is not visible
        locationService.removeLocationListener(this)
        // Pairs with onResume, so updates run only while the activity is in the foreground and
        // start again each time it returns.
        locationService.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        Log.d("howManyTimeIsCalled", "onResume: $locationService")
        if (PermissionHelper.checkPermissionAllowed(this)) {
            // Permission already granted, start location updates
            locationService.addLocationListener(this)
            locationService.startLocationUpdates(this)
        }
    }
    override fun onSpeedChanged(speed: Location) {
        Log.d("speedCheck", "onSpeedChanged: $speed")
    }

    override fun onTesting(randomSpeed: Double) {

    }
}
