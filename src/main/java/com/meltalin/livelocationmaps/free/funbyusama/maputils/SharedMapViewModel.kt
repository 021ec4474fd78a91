/*
 * Holds the latest NearByPlaceItemEntity so screens sharing this ViewModel can observe it. data is
 * null until setData runs, and setData must run on the main thread.
 */
package com.meltalin.livelocationmaps.free.funbyusama.maputils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.NearByPlaceItemEntity

class SharedMapViewModel : ViewModel() {
    private val _data = MutableLiveData<NearByPlaceItemEntity?>()
    val data: LiveData<NearByPlaceItemEntity?> = _data

    fun setData(value: NearByPlaceItemEntity) {
        _data.value = value
    }

}
