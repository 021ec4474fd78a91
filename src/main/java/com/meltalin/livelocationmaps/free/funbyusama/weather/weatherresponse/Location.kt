package com.meltalin.livelocationmaps.free.funbyusama.weather.weatherresponse

data class Location(
    val name: String
)
