/*
 * Describes a weather condition by a numeric code, an icon string and text.
 */
package com.meltalin.livelocationmaps.free.funbyusama.weather.weatherresponse

data class Condition(
    val code: Int,
    val icon: String,
    val text: String
)
