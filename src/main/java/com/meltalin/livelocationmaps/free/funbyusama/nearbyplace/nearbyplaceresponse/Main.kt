/*
 * A point's latitude and longitude, reached from Result through Geocodes.
 */
package com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.nearbyplaceresponse

data class Main(
    val latitude: Double,
    val longitude: Double
)
