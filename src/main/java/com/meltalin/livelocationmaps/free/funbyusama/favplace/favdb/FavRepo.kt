/*
 * A thin repository that passes favourite-place saves, deletes, list reads and the row count
 * straight to the FavDao of the injected PlacesDataBase, with no caching or mapping of its own.
 */
package com.meltalin.livelocationmaps.free.funbyusama.favplace.favdb

import android.util.Log
import com.meltalin.livelocationmaps.free.funbyusama.favplace.FavPlaceEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FavRepo @Inject constructor(private val dataBase: PlacesDataBase) {


    suspend fun saveFavPlace(favPlaceEntity: FavPlaceEntity) {

        dataBase.favDao().saveFavPlace(favPlaceEntity)

        Log.d("saveFavPlace", "FavRepo: ")
    }

    suspend fun deleteFavPlace(favPlaceEntity: FavPlaceEntity) {

        dataBase.favDao().deleteFavPlace(favPlaceEntity)
    }

    /**
     * This is not suspending because it only obtains the Flow. Collecting it is left to the
     * caller, and FavViewModel does that in viewModelScope.
     */
    fun getFavPlaces(): Flow<List<FavPlaceEntity>> {

        return dataBase.favDao().getFavPlaces()
    }

    suspend fun getFavCount(): Int {

        return dataBase.favDao().getFavCount()
    }
}
