/*
 * Value for one place, holding its image id, names and coordinates.
 */
package com.meltalin.livelocationmaps.free.funbyusama.famousplace

data class FamousPlaceEntity(

    val imgResource: Int,
    val placeName: String,
    val countryName: String,
    val lat: Double,
    val log: Double

)
