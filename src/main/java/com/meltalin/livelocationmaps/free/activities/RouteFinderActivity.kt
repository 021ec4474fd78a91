/*
 * Lets the user enter a destination by typing or speaking, geocodes it, and asks the Mapbox
 * directions service for a driving route from the position captured at startup. It then draws that
 * route on the map with its distance and duration, and hands it to turn-by-turn navigation.
 * onCreate finds the views, builds the helpers, attaches the button listeners and starts the
 * MapView; once the map is ready, onMapReady loads the style and fills the origin field with the
 * current address. The direction button resolves destinationPoint and calls requestRoute, whose
 * callback calls showRouteBounds to place markers, fit the camera and reveal the go button, then
 * stores currentRoute for that button. Every lifecycle override forwards to the MapView, and
 * location updates stop on pause and on stop.
 */
package com.meltalin.livelocationmaps.free.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.core.main.shared.util.Geocoder
import app.core.main.shared.util.LocationTracker
import app.core.main.shared.util.MapHelper
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

import com.meltalin.livelocationmaps.free.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.Locale

class RouteFinderActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * onActivityResult compares against this value, so only results started by startVoiceInput
     * fill the destination field.
     */
    private val speechRequestCode = 100  // Request code for speech recognition

    private lateinit var destinationField: EditText
    private lateinit var currentLocationField: EditText
    private lateinit var goButton: FloatingActionButton
    private lateinit var currentRouteButton: ImageView
    /**
     * These two are nullable, and their listeners are attached with ?., so a layout without these
     * views simply gets no handler.
     */
    private var directionButton: ImageView? = null
    private var voiceButton: ImageView? = null
    private lateinit var currentImageView: ImageView
    private lateinit var durationView: TextView
    private lateinit var distanceView: TextView
    private lateinit var timeDestLayout: LinearLayout
    private lateinit var loadingContainer: RelativeLayout

    private lateinit var fadeInAnimation: Animation

    /**
     * onCreate checks this for null, but every lifecycle override dereferences it with !!, so
     * those overrides require findViewById to have found the map view.
     */
    private var mapView: MapView? = null
    /**
     * Assigned only in onMapReady, so requestRoute's callback and showRouteBounds need the map to
     * be ready before a route response arrives.
     */
    private lateinit var mapboxMap: MapboxMap
    private lateinit var handler: Handler
    /**
     * Holds the runnable posted from onStyleLoaded, so style-dependent setup runs as a separate
     * main-thread message after the style callback returns.
     */
    private var styleTask: Runnable? = null

    private lateinit var geocoder: Geocoder
    private lateinit var locationProvider: MapHelper
    /**
     * Replaced with a new instance in every onResume and stopped in onPause and onStop; coordinate
     * reads always go to whichever instance is current.
     */
    private lateinit var locationTracker: LocationTracker

    /**
     * The two LatLng values bound the camera in showRouteBounds. The two Point values, which are
     * longitude-first, are what requestRoute sends and where the markers are placed.
     */
    private var destinationLatLng: LatLng? = null
    private var userLatLng: LatLng? = null
    private var originPoint: Point? = null
    private var destinationPoint: Point? = null

    /**
     * First route of the latest successful response. The go button passes it to navigation, and it
     * stays null until a route arrives.
     */
    private var currentRoute: DirectionsRoute? = null
    /**
     * Created lazily with the first route and then reused; each later route removes the previous
     * line before the new one is added.
     */
    private var mapRoute: NavigationMapRoute? = null

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Non-cancelable prompt. The positive button opens the system location settings, and the
     * negative button closes the dialog through the shared cancel listener.
     */
    private fun showGpsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(" Your GPS seems to be disabled, do you want to enable it?")
            .setCancelable(false)
            .setPositiveButton("\u0651yes",
                DialogInterface.OnClickListener { _, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                })
            .setNegativeButton("no", CancelClickListener.instance)
        val alert = builder.create() //creating alert dialog
        alert.show() //showing alert dialog
    }

    /**
     * Splits seconds into whole hours and leftover minutes, truncating both. For example, 5430 s
     * gives 5430/3600 = 1.5, so 1 hr, and 5430 % 3600 = 1830, /60 = 30.5, so 30 min. Leftover
     * seconds are dropped, and a null argument throws at the !!.
     */
    private fun formatDuration(duration: Double?): String {
        val durationSeconds = duration!!
        val hours = (durationSeconds / 3600).toInt()
        val minutes = (durationSeconds % 3600 / 60).toInt()
        return String.format("Duration: %d hr %d min", hours, minutes)
    }

    /**
     * Builds a driving-profile request, using the Mapbox access token when one is set and the
     * string resource otherwise, and runs it asynchronously so the UI updates happen in the
     * callback. If either point is null, only a toast is shown.
     */
    private fun requestRoute(origin: Point?, destination: Point?) {
        if (origin != null && destination != null) {
            val builder = NavigationRoute.builder(this)
            builder.accessToken(Mapbox.getAccessToken() ?: getString(R.string.mapbox_access_token_sleek_mobile_token))
            builder.origin(origin)
            builder.destination(destination)
            builder.profile(DirectionsCriteria.PROFILE_DRIVING)
            builder.build().getRoute(object : Callback<DirectionsResponse> {
                @SuppressLint("RestrictedApi")
                override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                    // A null body, or routes() returning an empty list, only hides the loading overlay
                    // and returns early without touching the map.
                    val body = response.body()
                    if (body == null || body.routes().size < 1) {
                        hideLoadingOverlay()
                        return
                    }
                    // Removes the old markers first, because showRouteBounds adds fresh start and
                    // end markers, fits the camera and hides the loading overlay.
                    mapboxMap.clear()
                    showRouteBounds()
                    // Only the first route is used, even when the service returns alternatives.
                    currentRoute = body.routes()[0]
                    timeDestLayout.visibility = View.VISIBLE
                    // Distance arrives in metres; multiplying by 0.001 and calling toInt
                    // truncates, so 12850 m becomes 12.85 and then 12 km.
                    distanceView.text = String.format("Distance: %d km",
                        currentRoute?.distance()!!.times(0.001).toInt()
                    )
                    durationView.text = formatDuration(currentRoute?.duration())
                    if (mapRoute != null) {
                        mapRoute!!.removeRoute()
                    } else {
                        mapRoute = NavigationMapRoute(
                            null,
                            mapView!!,
                            mapboxMap,
                            com.mapbox.services.android.navigation.ui.v5.R.style.NavigationMapRoute
                        )
                    }
                    mapRoute!!.addRoute(currentRoute)
                }

                // On a network or request failure, the overlay is dropped so the screen becomes
                // usable again, and the user is told to check the connection.
                override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                    hideLoadingOverlay()
                    showToast(getString(R.string.check_internet_connection))
                }
            })
        } else {
            showToast("Please provide starting and destination points!")
        }
    }

    /**
     * Launches the speech recognizer for free-form speech in the device's default locale, and the
     * transcript comes back through onActivityResult. If no app handles the intent, a toast is
     * shown unless the activity is finishing.
     */
    private fun startVoiceInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        }

        try {
            startActivityForResult(intent, speechRequestCode)
        } catch (e: ActivityNotFoundException) {
            if (!isFinishing) showToast(getString(R.string.speech_not_supported))
        }
    }

    /**
     * Markers are placed at originPoint and destinationPoint, but the camera bounds use the
     * tracker's current position and destinationLatLng. If the user has moved since onCreate, the
     * fitted area can therefore differ from the start marker. All four values are dereferenced
     * with !!, and the direction button flow sets the destination values before any request is
     * made.
     */
    private fun showRouteBounds() {
        userLatLng = LatLng(locationTracker.getLatitude(), locationTracker.getLongitude())
        val originIcon = IconFactory.getInstance(applicationContext).fromResource(R.drawable.ic_route_start_icon)
        val destinationIcon = IconFactory.getInstance(applicationContext).fromResource(R.drawable.ic_route_end_icon)

        mapboxMap.addMarker(MarkerOptions().icon(originIcon).position(LatLng(originPoint!!.latitude(), originPoint!!.longitude())))
        mapboxMap.addMarker(MarkerOptions().icon(destinationIcon).position(LatLng(destinationPoint!!.latitude(), destinationPoint!!.longitude())))

        val latLngBounds = LatLngBounds.Builder()
            .include(userLatLng!!)
            .include(destinationLatLng!!)
            .build()
        // Pads the bounds by 250 px and eases the camera there over 5000 ms.
        mapboxMap.easeCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 250), 5000)
        hideLoadingOverlay()
        // The go button appears only after a route is drawn, and the callback assigns currentRoute
        // right after this returns, before any click can be handled.
        goButton.visibility = View.VISIBLE
        goButton.animation = fadeInAnimation
    }

    private fun showLoadingOverlay() {
        loadingContainer.visibility = View.VISIBLE
    }

    private fun hideLoadingOverlay() {
        loadingContainer.visibility = View.GONE
    }

    /**
     * Stores the map, then loads the streets style. Work that needs the loaded style is posted to
     * the main handler from the load callback: geocoder.setUpMap, locationProvider.initialize,
     * turning the compass off and filling the origin field.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", object : Style.OnStyleLoaded {
            override fun onStyleLoaded(style: Style) {
                styleTask = object : Runnable {
                    override fun run() {
                        geocoder.setUpMap(style, mapboxMap)
                        locationProvider.initialize(locationProvider)
                        val uiSettings = mapboxMap.uiSettings
                        uiSettings.setCompassEnabled(false)
                        currentLocationField.setText(
                            geocoder.getAddress(
                                locationTracker.getLatitude(),
                                locationTracker.getLongitude()
                            )
                        )
                    }
                }
                handler.post(styleTask!!)
            }
        })
        // Both this icon and currentRouteButton refill the origin field with the tracker's current
        // address. That field is only checked for emptiness, and requests still start from
        // originPoint.
        currentImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                currentLocationField.setText(
                    geocoder.getAddress(
                        locationTracker.getLatitude(),
                        locationTracker.getLongitude()
                    )
                )
            }
        })
        currentRouteButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                currentLocationField.setText(
                    geocoder.getAddress(
                        locationTracker.getLatitude(),
                        locationTracker.getLongitude()
                    )
                )
            }
        })
    }

    /**
     * Handles only a successful result for speechRequestCode. The first recognition result,
     * trimmed, replaces the destination text, and routing still waits for the direction button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK && requestCode == speechRequestCode) {
            val results = intent!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            val spokenText = results!![0].trim()
            destinationField.setText(spokenText) // Set the recognized text to the destination field
        }
    }

    /**
     * Views and helpers are assigned before the listeners that use them are attached.
     * mapView.onCreate runs before getMapAsync, as the MapView lifecycle requires.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_find_route)
        supportActionBar!!.hide()
        // Main-looper handler that onMapReady uses to post the style-dependent setup.
        handler = Handler(Looper.getMainLooper())

        goButton = findViewById(R.id.btn_go)
        distanceView = findViewById(R.id.tv_distance)
        durationView = findViewById(R.id.tv_duration)
        currentRouteButton = findViewById(R.id.routeCurrentBtn)
        timeDestLayout = findViewById(R.id.ll_time_n_dest)
        voiceButton = findViewById(R.id.voiceDestination)
        destinationField = findViewById(R.id.edit_placeName_route_route_map)
        currentLocationField = findViewById(R.id.edit_loc_current_route_map)
        loadingContainer = findViewById(R.id.route_loading_container)
        fadeInAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)
        locationTracker = LocationTracker(this)
        geocoder = Geocoder(this)
        currentImageView = findViewById(R.id.currentImage)
        locationProvider = MapHelper(this)
        directionButton = findViewById(R.id.img_getDirection_route_map)

        // The origin is captured once, here, from the tracker; Point.fromLngLat takes longitude
        // before latitude.
        originPoint = Point.fromLngLat(locationTracker.getLongitude(), locationTracker.getLatitude())
        if (originPoint == null) {
            originPoint = Point.fromLngLat(
                locationProvider.getLocation().getLongitude(),
                locationProvider.getLocation().getLatitude()
            )
        }

        // Checks that both fields are non-empty, shows the overlay and geocodes the destination
        // text. A failed lookup hides the overlay and stops; otherwise requestRoute takes over,
        // and its callbacks hide the overlay.
        directionButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                KeyboardHelper.hideKeyboard(this@RouteFinderActivity)
                if (currentLocationField.text == null || currentLocationField.text.length == 0 || destinationField.text == null || destinationField.text.length == 0) {
                    showToast("Fill both fields")
                } else {
                    showLoadingOverlay()
                    destinationLatLng = geocoder.findLatLng(destinationField.text.toString())
                    if (destinationLatLng != null) {
                        destinationPoint = Point.fromLngLat(
                            destinationLatLng!!.longitude,
                            destinationLatLng!!.latitude
                        )
                    } else {
                        showToast("Destination no found")
                        hideLoadingOverlay()
                        return
                    }
                    val origin = originPoint
                    val destination = destinationPoint
                    if (origin != null && destination != null) {
                        requestRoute(origin, destination)
                    }
                }
            }
        })

        voiceButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startVoiceInput()
            }
        })

        // Starts turn-by-turn navigation with the drawn route, with simulation turned off so the
        // device's real location drives progress.
        goButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val options = NavigationLauncherOptions.builder()
                options.directionsRoute(currentRoute)
                options.shouldSimulateRoute(false)
                NavigationLauncher.startNavigation(this@RouteFinderActivity, options.build())
            }
        })

        mapView = findViewById(R.id.mapView)
        if (mapView != null) {
            mapView!!.onCreate(bundle)
        }
        if (mapView != null) {
            mapView!!.getMapAsync(this)
        }
        // Only the GPS provider is checked. When it is off, the settings prompt appears after all
        // of the setup above has already run.
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGpsDialog()
        }
    }

    /**
     * This and the following overrides forward each activity lifecycle event to the MapView, as
     * the Mapbox map view requires.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView!!.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
        // Updates are stopped here and again in onStop. onResume builds a new tracker rather than
        // restarting this one.
        locationTracker.stopUpdates()
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
        // After this reassignment, every later coordinate read, including the address buttons and
        // showRouteBounds, goes to the new tracker.
        locationTracker = LocationTracker(this)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        mapView!!.onSaveInstanceState(bundle)
    }

    override fun onStart() {
        super.onStart()
        mapView!!.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView!!.onStop()
        locationTracker.stopUpdates()
    }

    // Keyboard Helper
    companion object KeyboardHelper {
        /**
         * Hides the soft keyboard using the focused view's window token. When nothing has focus, a
         * new View is created so that windowToken can still be read without a null focus.
         */
        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            var currentFocus = activity.currentFocus
            if (currentFocus == null) {
                currentFocus = View(activity)
            }
            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }
}
