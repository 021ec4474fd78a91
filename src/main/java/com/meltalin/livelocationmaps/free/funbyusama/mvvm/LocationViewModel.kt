/*
 * Connects the shared LocationService to UI-observable LiveData. The ViewModel registers itself as
 * a listener when created and republishes each position, raw Location and test speed it receives.
 * Positions are skipped while isPaused is true, and getLocationsName resolves a place name off the
 * main thread. onCleared undoes the listener registration; starting the engine is left to other
 * callers of LocationService.
 */
package com.meltalin.livelocationmaps.free.funbyusama.mvvm

import android.app.Application
import android.location.Location
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.funbyusama.maputils.GeocodingUtility
import com.mapbox.mapboxsdk.geometry.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class LocationViewModel(private val application: Application) : AndroidViewModel(application),
    LocationService.LocationListener {


    var locationName = MutableLiveData<String>()

    private var _latLng = MutableLiveData<LatLng>()

    var speedometer = MutableLiveData<Location>()

    var testingSpeed = MutableLiveData<Double>()

    val latLng: LiveData<LatLng>
        get() = _latLng

    private val geocodingUtility: GeocodingUtility by lazy {
        GeocodingUtility(application.getString(R.string.mapbox_access_token_sleek_mobile_token))
    }

    private val locationService: LocationService by lazy {
        // Lazy, but init forces it right away, so the singleton exists as soon as this ViewModel
        // does.
        LocationService.getInstance(application.baseContext)
    }

    // While true, incoming locations are not published to latLng
    var isPaused=false
    init {
        locationService.addLocationListener(this)
        Log.d("currentLocationUpdates", ":init-> is called ")
    }




    suspend fun getLocationsName(position: LatLng) = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher, hence postValue instead of setValue; a null name leaves
        // locationName unchanged.
        geocodingUtility.getLocationNameByGeocoder(application, position)?.let { locationName.postValue(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the singleton's listener set would keep a reference to this ViewModel and
        // keep pushing values into it after it is cleared.
        locationService.removeLocationListener(this)
        viewModelScope.cancel()
    }

    override fun onLocationChanged(location: LatLng) {
        Log.d("currentLocationUpdate", "onLocationChanged: $_latLng")

            if (!isPaused) {
                // Assigning value works here because LocationService delivers on the main looper,
                // and setValue requires the main thread.
                _latLng.value = location
                Log.d("currentLocationUpdate", "onLocationChanged: insdie -> $_latLng")
            }

    }


    override fun onSpeedChanged(speed: Location) {
        speedometer.value = speed
    }

    override fun onTesting(randomSpeed: Double) {
        testingSpeed.value = randomSpeed    }






    fun startLocationUpdates() {

        Log.d("currentLocationUpdate", "startLocationUpdates: $isPaused")
        // Only clears isPaused so positions are published again. It doesn't register with the
        // location engine.
        isPaused=false
    }


    fun stopLocationUpdates() {
        // Unregisters the shared engine callback, so every listener of the singleton stops getting
        // fixes, not only this ViewModel; isPaused is left as it is.
        locationService.stopLocationUpdates()
    }
}
