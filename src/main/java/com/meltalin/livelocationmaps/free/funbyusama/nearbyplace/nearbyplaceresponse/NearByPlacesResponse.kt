/*
 * The top of the response; results may be null, not only empty.
 */
package com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.nearbyplaceresponse

data class NearByPlacesResponse(
    val results: List<Result>?
)
