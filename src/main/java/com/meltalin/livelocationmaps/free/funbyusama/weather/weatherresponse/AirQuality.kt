/*
 * Holds air-quality readings: six pollutant values as Double, plus two index values as Int.
 */
package com.meltalin.livelocationmaps.free.funbyusama.weather.weatherresponse

data class AirQuality(
    val co: Double,
    val gb_defra_index: Int,
    val no2: Double,
    val o3: Double,
    val pm10: Double,
    val pm2_5: Double,
    val so2: Double,
    val us_epa_index: Int
)
