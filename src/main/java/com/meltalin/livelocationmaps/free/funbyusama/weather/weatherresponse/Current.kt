package com.meltalin.livelocationmaps.free.funbyusama.weather.weatherresponse

data class Current(
    val condition: Condition,
    val humidity: Int,
    val pressure_mb: Double,
    val temp_c: Double,
    val wind_mph: Double
)
