/*
 * Holds one category id; Result carries a list of these.
 */
package com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.nearbyplaceresponse

data class Category(
    val id: Int
)
