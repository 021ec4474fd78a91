/*
 * Fetches nearby places for one category through a blocking Retrofit call and turns the response
 * into a PlacesDataResult, so callers must run it off the main thread, as the view model does on
 * Dispatchers.IO. Each API result becomes a NearByPlaceItemEntity tagged with the caller's
 * imgSource, and the list is then filtered by category and distance.
 */
package com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.nearbymvvm

import android.util.Log
import com.meltalin.livelocationmaps.free.funbyusama.api.nearbyplaceconfig.NearByPlacesApiService
import com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig.WeatherDao
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.NearByPlaceItemEntity
import javax.inject.Inject
import javax.inject.Named

class NearByPlaceRepo @Inject constructor(
   @Named("NearByPlacesApiService") private val apiServiceNearByPlaces: NearByPlacesApiService, private val weatherDao: WeatherDao,
) {
val TAG = "nearbyPlaceTAG"
    /**
     * The three keys reach the API in the order clientId, secretKey, authKey, and the search
     * radius is fixed at 15000.
     */
    fun getPlaceDataResult(
        authKey: String,
        clientId: String,
        secretKey: String,
        imgSource :Int,
        placeName: String,
        location: String,
        catId:Int,

        ): PlacesDataResult {
        return try {
            val response = apiServiceNearByPlaces.getNearByPlacesData(
                clientId,secretKey,authKey, placeName = placeName, location =location, radius = "15000", catId = catId
            ).execute()

            if (response.isSuccessful) {
                val body = response.body()
                val results = body?.results
                // A result with no categories gets category 0, so it passes the filter below only
                // when catId is 0.
                val places = results?.map {
                    NearByPlaceItemEntity(
                        imgSource,
                        it.distance,
                        it.name,
                        it.geocodes.main.latitude,
                        it.geocodes.main.longitude,
                        it.categories.firstOrNull()?.id?: 0
                    )
                }
                // Null here means the body or its results list was null; an empty results list
                // still yields Success with no places.
                if (places != null) {
                    // Keep only places of the requested category within range
                    val filteredList:ArrayList<NearByPlaceItemEntity> = ArrayList()
                    for (place in places){
                        if (place.catName == catId && place.distance < 60000){
                            filteredList.add(place)
                          }
                    }
                    Log.d(TAG, "getPlaceDataResult:location ->  filerList -> $filteredList")
                    PlacesDataResult.Success(filteredList)
                } else {
                    PlacesDataResult.Error("Failed to parse response")
                }
            } else {
                Log.d(TAG, "getPlaceDataResult:location ->  ${response.errorBody()}")
                PlacesDataResult.Error("Failed to get data. Please try again.")
            }
        } catch (e: Exception) {
            PlacesDataResult.Error(e.message ?: "An error occurred. Please try again.")
        }
    }


}
