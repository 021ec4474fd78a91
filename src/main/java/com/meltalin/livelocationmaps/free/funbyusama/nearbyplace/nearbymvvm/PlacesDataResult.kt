/*
 * Carries either the filtered list of nearby places or an error message back from the repository.
 */
package com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.nearbymvvm

import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.NearByPlaceItemEntity

sealed class PlacesDataResult {
    data class Success(val places: List<NearByPlaceItemEntity>) : PlacesDataResult()
    data class Error(val errorMessage: String) : PlacesDataResult()
}
