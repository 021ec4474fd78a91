/*
 * Wraps the Main point that holds a result's coordinates.
 */
package com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.nearbyplaceresponse

data class Geocodes(
    val main: Main
)
