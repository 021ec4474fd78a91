/*
 * Fetches weather for a location from the network API and forwards cache reads and writes to
 * WeatherDao. getWeatherData turns Retrofit's callback-based enqueue into a suspending call and
 * wraps each outcome in WeatherDataResult: a missing API key, a non-2xx reply or a transport
 * failure. The database methods only forward to the DAO. Fetching and caching are separate, so the
 * caller decides when to store a fetched result as a WeatherEntity.
 */
package com.meltalin.livelocationmaps.free.funbyusama.weather.weathermvvm

import android.util.Log
import androidx.lifecycle.LiveData
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig.ApiService
import com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig.WeatherDao
import com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig.WeatherEntity
import com.meltalin.livelocationmaps.free.funbyusama.weather.weatherresponse.WeatherResponse
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class weatherRepo @Inject constructor(
    @Named("WeatherApiService") private val apiService: ApiService,
    private val weatherDao: WeatherDao
) {

    val TAG = "weatherRepo"

    /**
     * Runs on Dispatchers.IO and suspends until one of the two Retrofit callbacks resumes the
     * continuation.
     */
    suspend fun getWeatherData(location: String): WeatherDataResult = withContext(Dispatchers.IO) {
        // Perform the network call on the IO dispatcher
        val apiKey = AdsConfig.valweatherapiKey

        // check api key
        if(apiKey == "") {
            // An empty key returns an error before any request is sent, so callers can recognise
            // this case by the ApiKeyNotValid message.
            return@withContext WeatherDataResult.Error("ApiKeyNotValid")
        }

        // suspendCoroutine links enqueue to the coroutine: it stays suspended until onResponse or
        // onFailure calls resume, and cancelling the coroutine does not stop the wait.
        val response = suspendCoroutine { continuation ->
            apiService.getWeatherData(apiKey, location, 3, "yes", "yes")
                .enqueue(object : Callback<WeatherResponse> {
                    override fun onResponse(
                        call: Call<WeatherResponse>,
                        response: Response<WeatherResponse>
                    ) {
                        Log.d(TAG, "onResponse: " + response.code())
                        // Only 2xx codes count as success; a code such as 404 or 500 becomes the
                        // fixed error text, and the code appears only in the log.
                        if (response.isSuccessful) {
                            continuation.resume(
                                WeatherDataResult.Success(response.body()!!)
                            )
                        } else {
                            continuation.resume(
                                WeatherDataResult.Error("Failed to load Data try again")
                            )
                        }
                    }

                    override fun onFailure(call: Call<WeatherResponse>, t: Throwable) {
                        Log.d(TAG, "onFailure: " + t.message)
                        // Failures such as no network, a timeout or a body that can't be converted
                        // pass on the throwable's message, or the fixed text when it has none.
                        continuation.resume(
                            WeatherDataResult.Error(t.message ?: "Failed to load Data try again")
                        )
                    }
                })
        }
        return@withContext response
    }

    fun getWeatherResponseFromDB(): LiveData<WeatherEntity>{
        return weatherDao.getWeatherData()
    }

    /**
     * Returns the DAO's row count; zero means no weather has been cached yet.
     */
    suspend fun checkWeatherDBEmpty(): Int{
        return weatherDao.getTotalCount()
    }

    /**
     * Not a suspend function, so the caller chooses the thread the DAO write runs on.
     */
    fun saveWeatherResponse(weatherEntity: WeatherEntity){
        weatherDao.saveWeatherData(weatherEntity)
    }

}
