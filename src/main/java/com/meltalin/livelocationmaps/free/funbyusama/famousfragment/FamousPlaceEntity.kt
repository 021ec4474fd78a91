/*
 * Plain value for one famous place; data class equality compares all five fields.
 */
package com.meltalin.livelocationmaps.free.funbyusama.famousfragment

data class FamousPlaceEntity(

    val imageResource: Int,
    val placeName: String,
    val countryName: String,
    val latitude: Double,
    val longitude: Double
)
