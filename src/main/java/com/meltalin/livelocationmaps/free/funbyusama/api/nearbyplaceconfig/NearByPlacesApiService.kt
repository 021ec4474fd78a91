/*
 * Retrofit contract for the nearby-places search; RetrofitModuleNearByPlaces builds its
 * implementation, and each call yields a Call that runs only once it is executed or enqueued.
 */
package com.meltalin.livelocationmaps.free.funbyusama.api.nearbyplaceconfig

import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.nearbyplaceresponse.NearByPlacesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface NearByPlacesApiService {

    /**
     * The limit of 20 stays fixed in the path, and Retrofit appends the annotated query values
     * after it.
     */
    @GET("places/nearby?limit=20")
    fun getNearByPlacesData(
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Header("Authorization") authorization: String,
        @Query("query") placeName: String,
        @Query("ll") location: String,
        @Query("radius") radius: String,
        @Query("categories")catId:Int
    ): Call<NearByPlacesResponse>

}
