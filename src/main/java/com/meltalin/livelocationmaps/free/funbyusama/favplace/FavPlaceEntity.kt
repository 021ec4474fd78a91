package com.meltalin.livelocationmaps.free.funbyusama.favplace

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The address is the primary key, so saving an existing address replaces that place.
 */
@Entity(tableName = "FavPlaces")
data class FavPlaceEntity(
    @PrimaryKey
    var address: String,   // Fav place name Or Fav place Address
    val latitude: Double,   // Fav place latitude
    val longitude: Double,  // Fav place longitude
    val timestamp: Long     // Fav place creation time
)
