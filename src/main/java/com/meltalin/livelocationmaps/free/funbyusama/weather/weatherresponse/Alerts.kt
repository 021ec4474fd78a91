/*
 * A Room-annotated entity that wraps one list of untyped alert values.
 */
package com.meltalin.livelocationmaps.free.funbyusama.weather.weatherresponse

import androidx.room.Entity

@Entity
data class Alerts(
    val alert: List<Any>
)
