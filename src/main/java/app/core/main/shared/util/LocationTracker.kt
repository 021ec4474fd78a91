/*
 * Starts listening at construction with two requests, both delivered to this object: one for the
 * last fix, and a repeating one every 1000 ms at high accuracy. Only the newest Location is kept,
 * and readers poll it through getLatitude and getLongitude. Until stopUpdates is called, the
 * engine keeps delivering updates.
 */
package app.core.main.shared.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult

/**
 * The device's position for the screens in activities/, from the same location engine LocationService
 * uses: the last known fix at once, then updates every second until stopUpdates. 0.0 while there is no fix
 * or no location permission.
 */
class LocationTracker(context: Context) : LocationEngineCallback<LocationEngineResult> {

    /**
     * Property initializers and init run in declaration order, so locationEngine must stay above
     * init for start to use it.
     */
    private val locationEngine = LocationEngineProvider.getBestLocationEngine(context.applicationContext)
    private var location: Location? = null

    init {
        start(context)
    }

    @SuppressLint("MissingPermission")
    private fun start(context: Context) {
        // Permission is checked only once, here. Without fine or coarse location nothing is
        // requested, and a later grant needs a new tracker.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        locationEngine.getLastLocation(this)
        // Updates arrive on the main looper, so location is written on the main thread.
        locationEngine.requestLocationUpdates(
            LocationEngineRequest.Builder(1000L).setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY).build(),
            this,
            Looper.getMainLooper()
        )
    }

    fun getLatitude(): Double = location?.latitude ?: 0.0

    fun getLongitude(): Double = location?.longitude ?: 0.0

    fun stopUpdates() {
        locationEngine.removeLocationUpdates(this)
    }

    override fun onSuccess(result: LocationEngineResult?) {
        result?.lastLocation?.let { location = it }
    }

    override fun onFailure(exception: Exception) {
        // No fix yet: the last position, if any, stays.
    }
}
