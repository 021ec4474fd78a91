/*
 * Shows a weather forecast for either the device's last known place or a city the user enters. On
 * view creation it asks the shared weatherViewModel how many weather rows are cached: if there are
 * some, the cached JSON row is read back with Gson and shown; if none, the saved location is
 * reverse-geocoded to a city name and a fetch is requested. Every fetch, whether from startup, the
 * refresh button, a typed search or a picked suggestion, comes back through the one observer in
 * getDataFromApi. That observer stores the result in the weatherResponse field, renders it and
 * writes it back to the cache. The get… text helpers all read that field, so it must be set before
 * displayWeatherData runs, and the progress dialog opened before each request is closed by the
 * success or error branch.
 */
package com.meltalin.livelocationmaps.free.funbyusama

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.FragmentWeatherBinding
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig.WeatherAdapter
import com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig.WeatherEntity
import com.meltalin.livelocationmaps.free.funbyusama.basefragment.BaseFragment
import com.meltalin.livelocationmaps.free.funbyusama.maputils.SuggestionHandler
import com.meltalin.livelocationmaps.free.funbyusama.mvvm.LocationViewModel
import com.meltalin.livelocationmaps.free.funbyusama.suggestion.SuggestionAdapter
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.Extentions
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.RouteFindingDialog
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.meltalin.livelocationmaps.free.funbyusama.weather.weathermvvm.WeatherDataResult
import com.meltalin.livelocationmaps.free.funbyusama.weather.weathermvvm.weatherViewModel
import com.meltalin.livelocationmaps.free.funbyusama.weather.weatherresponse.WeatherResponse
import com.google.gson.Gson
import com.mapbox.mapboxsdk.geometry.LatLng
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeatherFragment : BaseFragment() {

    /**
     * Inflated lazily from the fragment's own layoutInflater rather than from onCreateView's
     * inflater, so every call to onCreateView on this instance returns the same root view.
     */
    private val binding by lazy { FragmentWeatherBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so its LiveData outlives this fragment; a new observer is
     * handed the last value already posted, which can re-render and re-save a previous result.
     */
    internal val weatherViewModel: weatherViewModel by activityViewModels()
    private val locationViewModel: LocationViewModel by activityViewModels()

    /**
     * Response currently on screen; it stays null until a fetch succeeds or a cached row is
     * decoded, and while null the helpers below produce text such as "null %".
     */
    private var weatherResponse: WeatherResponse? = null
    /**
     * First filled from Constants.lastKnownLocation in onViewCreated, then overwritten in
     * observers() with the location read back from SharedPref.
     */
    var currentLocation: LatLng? = null

    private val suggestionHandler by lazy { SuggestionHandler() }
    private val adapter by lazy { WeatherAdapter() }
    private val suggestionAdapter by lazy { SuggestionAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onDestroy() {

        // Cancels the suggestion handler's coroutine scope before the fragment is torn down, so
        // pending suggestion lookups stop.
        suggestionHandler.cancelSuggestionScope()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        currentLocation = Constants.lastKnownLocation

        currentLocation?.let {
            // Persists the fix so observers() can read it back a few calls later.
            SharedPref.saveLastLocation(it.latitude, it.longitude)
        }
        binding.toolbar.txtTitle.text =
            context?.getString(R.string.weather) + context?.getString(R.string.forecast)
        binding.toolbar.imgArrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Initialises SharedPref before observers() and loadBanner() read location and banner
        // state from it.
        context?.let {
            SharedPref.init(it)
        }


        getLocationDetails()
        observers()

        // Registers the only observer of the fetch LiveData; the refresh, search and suggestion
        // paths just call getWeatherData and rely on it.
        getDataFromApi()
        searchWeather()
        loadBanner()
        showSuggestion()
        backPress()


    }

    /**
     * Only the forecast list comes from the parameter; every other view reads the weatherResponse
     * field, which both callers assign just before this call. The adapter and layout manager are
     * set again on each call.
     */
    private fun displayWeatherData(weatherResponse: WeatherResponse) {

        binding.edtSeachCity.text?.clear()
        binding.txtHumidity.text = getHumidity()
        binding.txtPlaceName.text = getLocationName()
        binding.txtPressure.text = getPressure()
        binding.txtTemp.text = getTemp()
        binding.txtWind.text = getWind()
        binding.txtSunRise.text = getSunRise()
        binding.txtSunSet.text = getSunSet()
        binding.txtWeatherCondition.text = getCondition()
        binding.txtMaxTemp.text = getMaxTemp()
        binding.txtMinTemp.text = getMinTemp()
        binding.txtDate.text = getDate()
        context?.let { Glide.with(it).load(getWeatherIcon()).into(binding.imgWeatherIcon) }
        binding.weatherDaysRecycleView.adapter = adapter
        binding.weatherDaysRecycleView.layoutManager = LinearLayoutManager(context)
        adapter.setItemList(weatherResponse.forecast.forecastday)
        binding.txtLastUpdated.text = "Last Updated ${getLocationName()}"
        RouteFindingDialog.dismissDialog()
    }

    /**
     * Only sets or clears the field's error hint and never blocks a search. With a full-string
     * match and .* on both sides, "123" shows the error, while "12a" and "" clear it.
     */
    private fun edtValidation() {
        binding.edtSeachCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()

                if (input.isEmpty()) {
                    binding.edtSeachCity.error = null
                    return
                }

                val containsAtLeastOneLetter = input.matches(".*[a-zA-Z].*".toRegex())


                if (!containsAtLeastOneLetter) {
                    binding.edtSeachCity.error = "Please enter at  alphabetic character"
                } else {
                    binding.edtSeachCity.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Geocoder lookups block, so the call runs on Dispatchers.IO and resumes the caller with the
     * first address's locality. No result or an IOException gives null; a locality that is itself
     * null also gives null, and other exceptions propagate.
     */
    private suspend fun getCityNameAsync(context: Context, latitude: Double, longitude: Double): String? {
        return withContext(Dispatchers.IO) {
            val geocoder = Geocoder(context, Locale.getDefault())
            try {
                val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    addresses[0].locality // You can use other fields like subLocality, thoroughfare if needed
                } else {
                    null
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

    private fun getCondition(): String? {
        return weatherResponse?.current?.condition?.text
    }

    /**
     * The Error branch only shows a toast and closes the dialog, so the last rendered data stays
     * on screen.
     */
    private fun getDataFromApi() {

        weatherViewModel.weatherResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is WeatherDataResult.Success -> {
                    // Handle success
                    weatherResponse = result.weatherResponse
                    displayWeatherData(result.weatherResponse)

                    // Serialises the whole response so it can be rebuilt later by getWeatherData;
                    // every save uses the same constant key string.
                    val weatherJson = Gson().toJson(result.weatherResponse)

                    val weatherEntity =
                        WeatherEntity(
                            "fixedPrimaryKey",
                            weatherJson
                        )


                    saveWeatherApiToDatabase(weatherEntity)

                }

                is WeatherDataResult.Error -> {
                    // Handle error
                    Toast.makeText(
                        context,
                        "No Location Found,Please Check your Searching keyword Or Internet Connection",
                        Toast.LENGTH_LONG
                    ).show()
                    RouteFindingDialog.dismissDialog()
                }
            }
        }
    }

    /**
     * Called only when the cached-row count is nonzero. A null entity or an undecodable row leaves
     * the screen unchanged.
     */
    private fun getDataFromDB() {

        weatherViewModel.getWeatherDataFromDB().observe(viewLifecycleOwner, Observer { weatherEntity ->

            Log.d("getDataFromDB", "getDataFromDB: $weatherEntity")
            val response = weatherEntity?.let { getWeatherData(it) }

            response?.let {

                weatherResponse = it
                displayWeatherData(it)
            }
        })
    }

    /**
     * Uses the first forecast day only; a null list gives null, but an empty list makes get(0)
     * throw.
     */
    private fun getDate(): String? {


        val forecastDate = weatherResponse?.forecast?.forecastday?.get(0)?.date
        return getDayName(forecastDate, Locale.ENGLISH)

    }

    /**
     * Parses a "yyyy-MM-dd" string and formats it as the full weekday name in the given locale. A
     * null input returns null, while a string that doesn't parse makes parse throw.
     */
    private fun getDayName(dateString: String?, locale: Locale): String? {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", locale)
        val date = if (dateString == null) null else inputFormat.parse(dateString)
        val outputFormat = SimpleDateFormat("EEEE", locale)
        return date?.let { outputFormat.format(it) }
    }

    /**
     * A missing humidity prints as "null %".
     */
    private fun getHumidity(): String {

        return "${weatherResponse?.current?.humidity} %"
    }

    /**
     * Refresh re-geocodes the current location on the main thread's coroutine scope. A null
     * location or a null or blank city sends no request and shows no dialog. The dialog is shown
     * right after the request, whereas search shows it right before.
     */
    private fun getLocationDetails() {

        binding.imgRefresh.setOnClickListener {

            context?.let {
                if (Constants.isInternetConnected(it)) {
                    CoroutineScope(Dispatchers.Main).launch {
                        currentLocation?.let { location ->
                            getCityNameAsync(it, location.latitude, location.longitude)?.let { cityName ->
                                if (cityName.isNotBlank()) {
                                    weatherViewModel.getWeatherData(cityName)
                                    showProgressBar()
                                    Log.d("weatherCall", "getCityName: from API $cityName")
                                }
                            }
                        }

                    }
                } else {
                    // Internet not available
                    PermissionHelper.showInternetRequiredDialog(it) { isUserAgreed ->
                        if (isUserAgreed) {
                            PermissionHelper.openInternetSettings(it)
                        }
                    }
                }
            }
        }
    }

    private fun getLocationName(): String? {

        return weatherResponse?.location?.name


    }


    /**
     * Reads the first forecast day in Fahrenheit, while getTemp reports the current Celsius value
     * with no unit.
     */
    private fun getMaxTemp(): String {

        val maxTemp = weatherResponse?.forecast?.forecastday?.get(0)?.day?.maxtemp_f
        return "Max : ${maxTemp}°F"
    }

    private fun getMinTemp(): String {

        val minTemp = weatherResponse?.forecast?.forecastday?.get(0)?.day?.mintemp_f
        return "~ Min : ${minTemp}°F"
    }

    private fun getPressure(): String {
        // A missing pressure falls back to 0.0, giving "0.0 hPa".
        val pressureMb = weatherResponse?.current?.pressure_mb ?: 0.0
        return "$pressureMb hPa"
    }

    private fun getSunRise(): String? {

        return weatherResponse?.forecast?.forecastday?.get(0)?.astro?.sunrise
    }

    private fun getSunSet(): String? {
        return weatherResponse?.forecast?.forecastday?.get(0)?.astro?.sunset

    }

    private fun getTemp(): String {

        // A missing response prints as "null".
        return weatherResponse?.current?.temp_c.toString()
    }

    private fun getWeatherData(weatherEntity: WeatherEntity): WeatherResponse? {
        // Turns back into a WeatherResponse the JSON string stored by getDataFromApi.
        return Gson().fromJson(weatherEntity.weatherResponse, WeatherResponse::class.java)
    }

    private fun getWeatherIcon(): String {

        // Adds an "https:" prefix to the icon path; a missing icon yields "https:null", which
        // Glide then tries to load.
        return "https:" + weatherResponse?.current?.condition?.icon
    }

    private fun getWind(): String {
        val windMph = weatherResponse?.current?.wind_mph ?: 0.0
        // Formats with two decimals in the default locale, so 5.0 becomes "5.00 mph"; a missing
        // value prints as "0.00 mph".
        val windText = String.format("%.2f", windMph)
        return "$windText mph"
    }

    private fun loadBanner() {


        Log.d(
            "banerrStae",
            "loadBanner: ${AdsConfig.valWeatherForecastBannerEnable} and txt${binding.banner.tvAdHeading.text}}"
        )

        // The banner is requested only when the flag stored under this key is true; otherwise its
        // container is hidden.
        if (SharedPref.getBannerState("banner_weather_forcast_button")) {
            showBanner(
                requireActivity(),
                binding.banner.flBannerContainer,
                binding.banner.tvAdHeading,
            ) { isAdLoadedSuccess ->
                if (isAdLoadedSuccess) {
                    binding.banner.rootBannerId.visibility = View.GONE
                }
            }

        } else {
            binding.banner.flBannerContainer.visibility = View.GONE
        }
    }

    private fun observers() {

        // Overwrites the value assigned in onViewCreated with the one stored in SharedPref.
        currentLocation = SharedPref.getLastLocation()

        Log.d("weatherCall", "observers: currentLocation-> $currentLocation")

        // 0 or null from the count check means no cached weather, so the city is geocoded and
        // fetched. Otherwise the cached row is shown. The check is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {

            // Runs inside viewLifecycleOwner.lifecycleScope, so the geocode below and the fetch
            // request are dropped if the view is destroyed first.
            val cachedRowCount = weatherViewModel.checkWeatherDBEmpty()

            if (cachedRowCount == 0 || cachedRowCount == null) {

                context?.let { ctx ->

                    if (Constants.isInternetConnected(ctx)) {
                        // A null saved location ends startup with nothing shown and no dialog.
                        currentLocation?.let { location ->

                            getCityNameAsync(
                                ctx,
                                location.latitude,
                                location.longitude
                            )?.let { cityName ->

                                if (cityName.isNotBlank()) {
                                    weatherViewModel.getWeatherData(cityName)
                                    showProgressBar()

                                    Log.d("weatherCall", "getCityName: from API $cityName")
                                }

                            }
                        }
                    } else {
                        // Internet not available
                        PermissionHelper.showInternetRequiredDialog(ctx) { isUserAgreed ->
                            if (isUserAgreed) {
                                PermissionHelper.openInternetSettings(ctx)
                            }
                        }
                    }
                }
            } else {
                ///show  data from Db
                Log.d("weatherCall", "getCityName: getDataFromDB ")
                getDataFromDB()


            }


        }


    }

    private fun saveWeatherApiToDatabase(weatherEntity: WeatherEntity) {
        weatherViewModel.saveResponseToDB(weatherEntity)
    }

    private fun searchWeather() {
        // Brings Extentions into scope so its setOnOneClickListener extension resolves on the
        // image view.
        with(Extentions) {

            binding.imgSearch.setOnOneClickListener {
                val enterCityName = binding.edtSeachCity.text.toString()
                // Blank input sends no request, but the keyboard is still hidden below.
                if (enterCityName.isNotBlank()) {

                    context?.let { ctx ->
                        if (Constants.isInternetConnected(ctx)) {
                            showProgressBar()
                            weatherViewModel.getWeatherData(enterCityName)

                        } else {
                            // Internet not available
                            PermissionHelper.showInternetRequiredDialog(ctx) { isUserAgreed ->
                                if (isUserAgreed) {
                                    PermissionHelper.openInternetSettings(ctx)
                                }
                            }

                            Toast.makeText(
                                ctx, "No Internet Available", Toast.LENGTH_LONG
                            ).show()
                        }

                    }

                }
                activity?.let { Constants.hideKeyboard(it, binding.edtSeachCity) }

            }


            // Called once per onViewCreated, so the text watcher is attached each time the view is
            // recreated.
            edtValidation()


        }

    }

    internal fun showProgressBar() {
        // Shows the dialog only while the fragment has a context; getDataFromApi's two branches
        // close it.
        context?.let { RouteFindingDialog.showDialog(it, "Please Wait\n getting Weather Condition...") }
    }

    private fun showSuggestion() {

        context?.let {
            // The final false and the callback are passed to SuggestionHandler; the callback
            // receives the chosen place.
            suggestionHandler.initializeSuggestionView(
                it,
                suggestionAdapter,
                binding.suggestionRV,
                binding.edtSeachCity,
                binding.progressBar,
                false

            ) { placesName ->

                context?.let { ctx ->


                    if (Constants.isInternetConnected(ctx)) {
                        // Fetches by the chosen place's address text instead of a geocoded city
                        // name.
                        weatherViewModel.getWeatherData(placesName.address)
                        showProgressBar()

                    } else {
                        // Internet not available
                        PermissionHelper.showInternetRequiredDialog(ctx) { isUserAgreed ->
                            if (isUserAgreed) {
                                PermissionHelper.openInternetSettings(ctx)
                            }
                        }
                        Toast.makeText(
                            ctx, "No Internet Available", Toast.LENGTH_LONG
                        ).show()
                    }



                    // Runs whether or not the internet check passed, so the list, field and
                    // keyboard are always reset after a pick.
                    binding.suggestionRV.visibility = View.GONE
                    suggestionAdapter.setSuggestionItem(emptyList())
                    binding.edtSeachCity.text?.clear()
                    activity?.let { act ->  Constants.hideKeyboard(act, binding.edtSeachCity) }
                }

            }

        }
    }

}
