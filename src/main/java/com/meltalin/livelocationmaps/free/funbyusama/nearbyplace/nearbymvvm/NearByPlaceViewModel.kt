/*
 * Loads nearby places on Dispatchers.IO and publishes the outcome through one shared LiveData.
 * Each getPlaceDataResult call parses credentials from an AdsConfig string, calls the repository
 * and posts the result to placesResponse, which it returns at once, so all callers observe one
 * stream and later results overwrite earlier ones.
 */
package com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.nearbymvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class NearByPlaceViewModel @Inject constructor(
    private val nearByPlaceRepo: NearByPlaceRepo
) : ViewModel() {
    val placesResponse = MutableLiveData<PlacesDataResult>()

    /**
     * Returns the three captures of the first match, or null when the input lacks the client_id,
     * client_secret and v sequence; both ids must be word characters.
     */
    private fun extractCredentials(input: String): Triple<String, String, String>? {
        val regex = Regex("&client_id=(\\w+)&client_secret=(\\w+)&v=([^&]+)")
        val matchResult = regex.find(input)

        return matchResult?.destructured?.let { (clientId, clientSecret, version) ->
            Triple(clientId, clientSecret, version)
        }
    }
    fun getPlaceDataResult(
      imgSource:Int,
     locationCityName: String,
     location: String,
     catId:Int
     ) : LiveData<PlacesDataResult> {
        viewModelScope.launch(Dispatchers.IO) {
            val credentials =  extractCredentials(AdsConfig.valFoursquareOnProgram)
            if (credentials != null) {
                val (clientId, clientSecret, version) = credentials

                // The version part is passed as the auth key
                val placesResult: PlacesDataResult = nearByPlaceRepo.getPlaceDataResult(
                    version,clientId,clientSecret,imgSource,locationCityName,location,catId
                )
                placesResponse.postValue(placesResult)
            } else {
                println("Credentials not found.")
                // Observers get null here, not an Error, when no credentials are found.
                placesResponse.postValue(null)
            }
        }
        return placesResponse
    }


}
