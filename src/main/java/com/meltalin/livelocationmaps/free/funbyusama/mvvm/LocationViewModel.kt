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

    private var latLng = MutableLiveData<LatLng>()

    var speedometer = MutableLiveData<Location>()

    var speedometers = MutableLiveData<Double>()

    val latLog: LiveData<LatLng>
        get() = latLng

    private val geocodingUtility: GeocodingUtility by lazy {
        GeocodingUtility(application.getString(R.string.mapbox_access_token_sleek_mobile_token))
    }

    private val locationService: LocationService by lazy {
        // The shared singleton, so stopping updates here affects every listener.
        LocationService.getInstance(application.baseContext)
    }

    // While true, incoming locations are not published to latLng
    var isTrue=false
    init {
        locationService.addLocationListener(this)
        Log.d("currentLocationUpdates", ":init-> is called ")
    }




    /**
     * The geocoder runs on IO, so postValue is needed. A null name leaves locationName unchanged.
     */
    suspend fun getLocationsName(c: LatLng) = withContext(Dispatchers.IO) {
        geocodingUtility.getLocationNameByGeocoder(application, c)?.let { locationName.postValue(it) }
    }

    override fun onCleared() {
        super.onCleared()
        locationService.removeLocationListener(this)
        viewModelScope.cancel()
    }

    override fun onLocationChanged(location: LatLng) {
        Log.d("currentLocationUpdate", "onLocationChanged: $latLng")

            if (!isTrue) {
                // Setting value is valid here because LocationService delivers on the main looper.
                latLng.value = location
                Log.d("currentLocationUpdate", "onLocationChanged: insdie -> $latLng")
            }

    }


    override fun onSpeedChanged(speed: Location) {
        speedometer.value = speed
    }

    override fun onTesting(randomSpeed: Double) {
        speedometers.value = randomSpeed    }






    fun startLocationUpdates() {

        Log.d("currentLocationUpdate", "startLocationUpdates: $isTrue")
        // Only clears isTrue so positions are published again. It doesn't register with the
        // location engine.
        isTrue=false
    }


    fun stopLocationUpdates() {
        // Stops engine updates for all listeners of the shared service.
        locationService.stopLocationUpdates()
    }
}
