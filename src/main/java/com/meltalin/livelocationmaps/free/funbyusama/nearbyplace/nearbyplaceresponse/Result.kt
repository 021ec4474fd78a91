/*
 * One entry of results: categories, distance, point and an optional name.
 */
package com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.nearbyplaceresponse

data class Result(
    val categories: List<Category>,
    val distance: Int,
    val geocodes: Geocodes,
    val name: String?
)
