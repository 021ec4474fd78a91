/*
 * Retrofit contract for a daily forecast request sent to forecast.json with every input as a query
 * parameter; RetrofitModule builds the implementation, and Gson parses the reply into
 * WeatherResponse.
 */
package com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig

import com.meltalin.livelocationmaps.free.funbyusama.weather.weatherresponse.WeatherResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    @POST("forecast.json")
    fun getWeatherData(
        @Query("key") apiKey: String,
        @Query("q") location: String,
        @Query("days") days: Int,
        @Query("aqi") includeAqi: String,
        @Query("alerts") includeAlerts: String
    ): Call<WeatherResponse>

}
