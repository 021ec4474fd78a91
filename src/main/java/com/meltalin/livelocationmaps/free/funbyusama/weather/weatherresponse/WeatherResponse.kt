package com.meltalin.livelocationmaps.free.funbyusama.weather.weatherresponse

/**
 * The forecast.json answer as the weather screen reads it; Gson fills it and it is stored back as JSON.
 */
data class WeatherResponse(
    val location: Location,
    val current: Current,
    val forecast: Forecast
)
