/*
 * Holds sun and moon data: the is_ flags and the illumination are Int, and the other values are
 * strings.
 */
package com.meltalin.livelocationmaps.free.funbyusama.weather.weatherresponse

data class Astro(
    val is_moon_up: Int,
    val is_sun_up: Int,
    val moon_illumination: Int,
    val moon_phase: String,
    val moonrise: String,
    val moonset: String,
    val sunrise: String,
    val sunset: String
)
