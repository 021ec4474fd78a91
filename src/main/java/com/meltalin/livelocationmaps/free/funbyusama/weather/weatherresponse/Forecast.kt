package com.meltalin.livelocationmaps.free.funbyusama.weather.weatherresponse

data class Forecast(
    val forecastday: List<Forecastday>
)
