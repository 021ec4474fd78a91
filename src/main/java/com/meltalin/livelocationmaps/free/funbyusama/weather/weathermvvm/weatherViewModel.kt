/*
 * Hilt-built ViewModel that forwards every call to the injected weatherRepo and turns the results
 * into LiveData for the UI. getWeatherData runs the fetch on the IO dispatcher and posts into the
 * shared weatherResponse. Database reads forward the repo's LiveData, and saves run in
 * viewModelScope.
 */
package com.meltalin.livelocationmaps.free.funbyusama.weather.weathermvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig.WeatherEntity

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@HiltViewModel
class weatherViewModel @Inject constructor(
   private val weatherRepo: weatherRepo
) : ViewModel() {

    val weatherResponse =  MutableLiveData<WeatherDataResult>()
    private val _weatherData = MutableLiveData<WeatherEntity>()
    val weatherData: LiveData<WeatherEntity> = _weatherData
    val isWeatherDBEmpty = MutableLiveData<Int>()

    suspend fun checkWeatherDBEmpty(): Int {
        return weatherRepo.checkWeatherDBEmpty()
    }

    fun getWeatherDataFromDB(): LiveData<WeatherEntity> {
        // The liveData builder runs on IO, and emitSource relays each value the repo's LiveData
        // emits while this result is observed.
        return liveData(Dispatchers.IO) {
            emitSource(weatherRepo.getWeatherResponseFromDB())
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
    fun saveResponseToDB(weatherEntity: WeatherEntity){
        viewModelScope.launch {
            weatherRepo.saveWeatherResponse(weatherEntity)
        }
    }

    fun getWeatherData(locationCityName: String): LiveData<WeatherDataResult> {
        // postValue is needed here because this coroutine runs off the main thread.
        viewModelScope.launch(Dispatchers.IO){
           val result =  weatherRepo.getWeatherData(locationCityName)
            weatherResponse.postValue(result)
        }
        // Each call returns the same weatherResponse instance, so overlapping calls for different
        // cities both post to it and observers see whichever result arrives last.
        return weatherResponse
    }



}
