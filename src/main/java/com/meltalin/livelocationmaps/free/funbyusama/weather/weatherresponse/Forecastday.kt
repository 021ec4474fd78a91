package com.meltalin.livelocationmaps.free.funbyusama.weather.weatherresponse

/**
 * One day of the forecast; date is "yyyy-MM-dd".
 */
data class Forecastday(
    val astro: Astro,
    val date: String,
    val day: Day
)
