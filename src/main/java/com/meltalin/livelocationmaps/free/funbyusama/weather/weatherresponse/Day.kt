package com.meltalin.livelocationmaps.free.funbyusama.weather.weatherresponse

data class Day(
    val condition: Condition,
    val maxtemp_f: Double,
    val mintemp_f: Double
)
