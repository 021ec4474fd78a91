/*
 * Pairs one address line with its coordinates, as built by getSuggestionName.
 */
package com.meltalin.livelocationmaps.free.funbyusama.maputils

import com.mapbox.mapboxsdk.geometry.LatLng

data class PlacesName(

    val address: String,
    val latLng: LatLng
)
