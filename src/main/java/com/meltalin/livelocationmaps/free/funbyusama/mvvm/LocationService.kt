/*
 * Wraps a Mapbox location engine in a process-wide singleton and passes each position fix on to
 * registered listeners. getInstance builds the one instance from the application context. Its init
 * picks the best available engine and creates the single callback that later start and stop calls
 * reuse. After startLocationUpdates registers that callback on the main looper, each fix goes
 * through onSuccess to every listener as a LatLng. From the second fix on, each fix also goes out
 * as a raw Location plus a random test speed. Adding and removing listeners is independent of
 * starting and stopping the engine.
 */
package com.meltalin.livelocationmaps.free.funbyusama.mvvm

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.mapboxsdk.geometry.LatLng
import kotlin.random.Random

class LocationService private constructor(context: Context) {

    private val locationEngine: LocationEngine
    /**
     * A set, so a listener added twice is still notified only once per fix.
     */
    private val locationListeners = mutableSetOf<LocationListener>()

    init {

        locationEngine = LocationEngineProvider.getBestLocationEngine(context.applicationContext)
        // Must run after locationEngine is assigned. Both startLocationUpdates and
        // stopLocationUpdates silently do nothing while the callback it creates is null.
        initializeLocationCallback()
    }

    companion object {
        private const val LOCATION_REQUEST_INTERVAL = 1000L
        /**
         * Built from the application context rather than whatever context the first caller passes,
         * because it lives as long as the process.
         */
        private var instance: LocationService? = null
        /**
         * Synchronized so two threads calling at once cannot both see null and build separate
         * engines.
         */
        @Synchronized
        fun getInstance(context: Context): LocationService {
            if (instance == null) {
                instance = LocationService(context.applicationContext)
            }
            return instance!!
        }
    }

    private fun createLocationRequest(): LocationEngineRequest {
        // Requests a fix about every 1000 ms at high accuracy; the max wait bound is set
        // separately in the builder chain.
        return LocationEngineRequest.Builder(LOCATION_REQUEST_INTERVAL)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5000L) // Max wait time for receiving location updates in milliseconds
            .build()
    }

    interface LocationListener {
        fun onLocationChanged(location: LatLng)

        fun onSpeedChanged(speed: Location)

        fun onTesting(randomSpeed: Double)

    }



    private var previousTime: Long = 0L
    /**
     * Stays null until the first successful fix, which is what holds back speed callbacks by one
     * fix.
     */
    private var lastLocation: Location? = null
    private var locationCallback: LocationEngineCallback<LocationEngineResult>? = null
    private fun initializeLocationCallback() {
        if (locationCallback == null) {
            locationCallback = object : LocationEngineCallback<LocationEngineResult> {
                override fun onSuccess(result: LocationEngineResult?) {
                    // Only the newest location of the result is used; a null result or null
                    // lastLocation is dropped without changing lastLocation.
                    result?.lastLocation?.let { location ->
                        onLocationChanged(location)
                        // Speed callbacks start from the second received location
                        if (lastLocation != null) {
                            for (listener in locationListeners) {
                                val minValue = 0.0 // The minimum possible speed
                                val maxValue = 50.0 // The maximum possible speed
                                // Drawn separately for each listener, uniformly in [0.0, 50.0), so
                                // two listeners get different test speeds for the same fix.
                                val randomSpeedInKmh = Random.nextDouble(minValue, maxValue)
                                listener.onSpeedChanged(location)
                                listener.onTesting(randomSpeedInKmh)
                            }
                        }
                        // Assigned after notifying, so the null check above looks at the previous
                        // fix. On the very first fix it is still null, and only onLocationChanged
                        // fires.
                        lastLocation = location
                    }
                }

                override fun onFailure(exception: Exception) {
                    // Failures are ignored
                }
            }
        }
    }



    /**
     * Converts the fix to a LatLng for each listener, dropping altitude, speed and accuracy. It
     * runs on the main looper, as registered in startLocationUpdates.
     */
    private fun onLocationChanged(location: Location) {
        for (listener in locationListeners) {
            Log.d("currentLocationUpdates", "onLocationChanged: location service-> "+location)
            listener.onLocationChanged(LatLng(location.latitude,location.longitude))
        }
    }

    fun addLocationListener(listener: LocationListener) {
        locationListeners.add(listener)
    }


    /**
     * Same effect as stopLocationUpdates: the shared callback is unregistered from the engine, so
     * every listener stops getting fixes while the listener set stays intact.
     */
    fun removeListenerWhenNeed() {
        locationCallback?.let { callback ->
            locationEngine.removeLocationUpdates(callback)
        }

    }

    fun removeLocationListener(listener: LocationListener) {
        locationListeners.remove(listener)
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates(context: Context) {
        // Returns without any signal if neither fine nor coarse location is granted; either one
        // alone is enough to proceed.
        locationCallback?.let { callback ->
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            try {

                // Delivery on the main looper lets listeners assign LiveData values directly.
                locationEngine.requestLocationUpdates(
                    createLocationRequest(),
                    callback,
                    Looper.getMainLooper()
                )
            } catch (e: Exception) {
                // Any exception from the engine is printed and swallowed, so the caller never
                // learns that updates did not start.
                e.printStackTrace()
            }


        }
    }

    fun stopLocationUpdates() {
        locationCallback?.let { callback ->
            locationEngine.removeLocationUpdates(callback)
        }
    }
}
