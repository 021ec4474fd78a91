/*
 * Room table caching one weather response string per location name.
 */
package com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WeatherEntity(
    @PrimaryKey val locationName: String,
    val weatherResponse: String,
)
