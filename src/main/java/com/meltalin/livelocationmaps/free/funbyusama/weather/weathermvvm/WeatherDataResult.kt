/*
 * Result of a weather fetch: either a parsed WeatherResponse or a message saying why it failed.
 */
package com.meltalin.livelocationmaps.free.funbyusama.weather.weathermvvm

import com.meltalin.livelocationmaps.free.funbyusama.weather.weatherresponse.WeatherResponse

sealed class WeatherDataResult {
    data class Success(val weatherResponse: WeatherResponse) : WeatherDataResult()
    data class Error(val errorMessage: String) : WeatherDataResult()
}
