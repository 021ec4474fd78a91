/*
 * Holds the favourite-place list for the UI. When created, it starts collecting the repository
 * Flow into a StateFlow that begins as an empty list. Save and delete are launched in
 * viewModelScope, and a suspending check tells whether any favourites exist. Writes never set the
 * StateFlow directly, so it changes only when the collected Flow emits.
 */
package com.meltalin.livelocationmaps.free.funbyusama.favplace.favdb

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltalin.livelocationmaps.free.funbyusama.favplace.FavPlaceEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FavViewModel @Inject constructor(val favRepo: FavRepo) : ViewModel() {

    private val _favPlaceFlow = MutableStateFlow<List<FavPlaceEntity>>(emptyList())
    val favPlaceFlow: StateFlow<List<FavPlaceEntity>> = _favPlaceFlow



    init {
        // This runs from init, so collection starts as soon as the ViewModel is built and lasts
        // until viewModelScope is cancelled.
        fetchFavPlaces()
    }

    private fun fetchFavPlaces() {
        viewModelScope.launch {
            favRepo.getFavPlaces().collect { places ->
                _favPlaceFlow.value = places
            }
        }
    }
    fun deleteFavPlace(favPlaceEntity: FavPlaceEntity) {
        viewModelScope.launch {
            favRepo.deleteFavPlace(favPlaceEntity)
        }
    }



    /**
     * Suspends while the count query runs. It returns true only when the count is above zero, so a
     * count of 0 gives false.
     */
    suspend fun hasFavPlaces(): Boolean {
        var res=false
      val count=  favRepo.getFavCount()


        Log.d("FavPlacesFragment", "onViewCreated: $count")
        if (count>0){
            res=true
        }
        return res
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel() // Cancel the coroutine when the ViewModel is no longer in use
    }



    fun saveFavPlace(favPlaceEntity: FavPlaceEntity) {
        viewModelScope.launch {

            favRepo.saveFavPlace(favPlaceEntity)

            Log.d("saveFavPlace", "FavViewModel: ")
        }
    }

}
