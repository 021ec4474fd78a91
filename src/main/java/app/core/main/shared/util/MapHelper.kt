/*
 * Asks for the last known location once, in initialize. The result is stored only when the helper
 * itself is the callback passed in. A missing permission reaches the callback as a
 * SecurityException through onFailure instead of escaping.
 */
package app.core.main.shared.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineResult

/**
 * The device's last known location for a map screen. initialize asks the location engine for it once and
 * hands it to the given callback (the screens pass the helper itself); getLocation gives what arrived, or a
 * location at 0,0 while none has.
 */
class MapHelper(context: Context) : LocationEngineCallback<LocationEngineResult> {

    private val locationEngine = LocationEngineProvider.getBestLocationEngine(context.applicationContext)
    private var location: Location? = null

    @SuppressLint("MissingPermission")
    fun initialize(callback: LocationEngineCallback<LocationEngineResult>) {
        try {
            locationEngine.getLastLocation(callback)
        } catch (e: SecurityException) {
            callback.onFailure(e)
        }
    }

    /**
     * While no location has arrived, each call returns a new Location at 0,0, never null.
     */
    fun getLocation(): Location = location ?: Location("").apply { latitude = 0.0; longitude = 0.0 }

    override fun onSuccess(result: LocationEngineResult?) {
        // A null result, or one without a location, leaves the stored location as it was.
        result?.lastLocation?.let { location = it }
    }

    override fun onFailure(exception: Exception) {
        // Without a last location getLocation keeps answering 0,0.
    }
}
