/*
 * Shows a map of the current position with its address, and lets the user copy that address or
 * share the coordinates. onCreate sets the Mapbox token, inflates the layout, loads the banner and
 * requests the map asynchronously. It then creates the helpers and views that onMapReady reads.
 * onMapReady wires the two buttons at once and, after the style finishes loading, fills the
 * address text and moves the camera to the tracker's position. Lifecycle callbacks are forwarded
 * to the MapView, and the LocationTracker is recreated on resume and stopped on pause and stop.
 */
package com.meltalin.livelocationmaps.free.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.core.main.shared.util.AdBanner
import app.core.main.shared.util.Geocoder
import app.core.main.shared.util.LocationTracker
import app.core.main.shared.util.MapHelper

import com.meltalin.livelocationmaps.free.R
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

class LiveLocation : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var locationTracker: LocationTracker
    private lateinit var geocoder: Geocoder
    private lateinit var mapHelper: MapHelper
    private lateinit var mapView: MapView
    private lateinit var adBanner: AdBanner
    private lateinit var bannerLayout: FrameLayout
    private lateinit var currentLocationText: TextView
    private lateinit var shareLocationBtn: Button
    private lateinit var copyLocationBtn: Button
    /**
     * Assigned only inside the style callback, so reading it before the style has loaded throws.
     */
    private lateinit var cameraPosition: CameraPosition


    /**
     * Reads mapHelper, geocoder, locationTracker and the views, which onCreate assigns after
     * calling getMapAsync. The callback therefore has to arrive after onCreate returns.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        // The lambda runs only once the style has loaded, and it is the loaded Style. The button
        // listeners below are set without waiting for it.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") {

            mapHelper.initialize(mapHelper)
            geocoder.setUpMap(it, mapboxMap)

            // The address comes from the tracker's coordinates at this moment and is not refreshed
            // later in this activity. The copy button copies whatever text this view holds.
            currentLocationText.text = geocoder.getAddress(locationTracker.getLatitude(), locationTracker.getLongitude())

            val builder: CameraPosition.Builder = CameraPosition.Builder()
            builder.zoom(16.0)
            builder.target(LatLng(locationTracker.getLatitude(), locationTracker.getLongitude()))
            cameraPosition = builder.build()

            // Moves to zoom 16 at the current coordinates over 5000 ms, that is, five seconds.
            mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 5000)
            mapboxMap.uiSettings.setCompassGravity(Gravity.START)

        }


            copyLocationBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                     // A null, empty or blank address copies nothing and shows no toast.
                     if(currentLocationText.text.isNullOrBlank()) {
                         return
                    }
                    else{
                         // Any failure getting the clipboard or setting the clip is printed and
                         // swallowed, and the toast is then skipped.
                         try {
                             val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                             val clip = ClipData.newPlainText("", currentLocationText.text)
                             clipboard.setPrimaryClip(clip)

                             Toast.makeText(this@LiveLocation, "copy to clipboard", Toast.LENGTH_SHORT).show()


                         }catch (e: Exception){
                             e.printStackTrace()
                         }
                     }


                }

            })

        shareLocationBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                try{
                   // Shares the coordinates rather than the address text: a latitude of 48.1 and a
                   // longitude of 11.5 end the query as 48.1,11.5.
                   val link = "https://www.google.com/maps/?q=${locationTracker.getLatitude()},${locationTracker.getLongitude()}"
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, link)
                    sendIntent.type = "text/plain"

                    // The chooser lets the user pick the receiving app; any failure is printed and
                    // otherwise ignored.
                    startActivity(Intent.createChooser(sendIntent, "Share via"))

                }catch (e: Exception){
                    e.printStackTrace()
                }


            }

        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The access token is read from a string resource.
        Mapbox.getInstance(this, resources.getString(R.string.mapbox_access_token_sleek_mobile_token))
        // This contains the MapView in XML and needs to be called after the access token is configured.
        setContentView(R.layout.activity_live_location)
        mapView = findViewById<MapView>(R.id.liveLocationMap)
        adBanner = AdBanner(this)
        bannerLayout = findViewById<FrameLayout>(R.id.liveBanner)

        adBanner.loadBanner(bannerLayout)
        // To load an ad.

        supportActionBar!!.hide()

        // The map callback is requested before mapView.onCreate runs and before the helpers below
        // exist.
        mapView.getMapAsync(this)
        mapView.onCreate(savedInstanceState)

        mapHelper = MapHelper(this)
        geocoder = Geocoder(this)
        locationTracker = LocationTracker(this)
        currentLocationText = findViewById<TextView>(R.id.currentLocationText)
        shareLocationBtn = findViewById<Button>(R.id.shareLocation)
        copyLocationBtn = findViewById<Button>(R.id.copyLocation)


    }


    public override fun onResume() {
        super.onResume()
        mapView.onResume()
        // Creates a new tracker on each resume, replacing the one stopped in onPause or onStop.
        locationTracker = LocationTracker(this)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
        locationTracker.stopUpdates()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        locationTracker.stopUpdates()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

}
