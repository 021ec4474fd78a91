/*
 * Holds the current MapboxMap in LiveData for observers. setMap assigns the value directly, so it
 * must run on the main thread.
 */
package com.meltalin.livelocationmaps.free.funbyusama.maputils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mapbox.mapboxsdk.maps.MapboxMap

class MapViewModel : ViewModel() {
    private val _map = MutableLiveData<MapboxMap>()
    val map: LiveData<MapboxMap> = _map

    fun setMap(mapboxMap: MapboxMap) {
        _map.value = mapboxMap
    }
}
