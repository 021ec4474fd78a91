/*
 * Lets the user tap points on a map to measure a path's length and, by tapping the first marker,
 * close the path into a filled area. Each map tap adds a point and a marker. From the second point
 * on, it also draws a red segment and adds that segment's distance to running totals in km, cm and
 * ft; each new total is pushed onto three parallel history lists. The back button pops from those
 * histories to undo one step, and the info panel is shown only while they hold entries. The back
 * button's listener is attached only after the map style loads, and a closed shape ignores taps
 * until it is undone.
 */
package com.meltalin.livelocationmaps.free.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.core.main.shared.util.Geocoder
import app.core.main.shared.util.LocationTracker
import app.core.main.shared.util.MapHelper

import com.meltalin.livelocationmaps.free.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.Polygon
import com.mapbox.mapboxsdk.annotations.Polyline
import com.mapbox.mapboxsdk.annotations.PolygonOptions
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style

import com.mapbox.turf.TurfMeasurement

import java.text.DecimalFormat

class AreaDistanceActivity : AppCompatActivity(), OnMapReadyCallback, MapboxMap.OnMapClickListener,
    MapboxMap.OnMarkerClickListener {
    private var mapboxMap: MapboxMap? = null
    private var mapView: MapView? = null
    /**
     * Tapped coordinates in tap order; segment endpoints and the polygon outline are read from
     * here.
     */
    private val points: MutableList<LatLng> = ArrayList()
    private val polylines: MutableList<Polyline?> = ArrayList()
    /**
     * Most recent segment drawn, either between two taps or the closing one; it is appended to
     * polylines right after it is created.
     */
    private var lastPolyline: Polyline? = null
    private var polygon: Polygon? = null
    private val markers: MutableList<Marker?> = ArrayList()
    private var lastMarker: Marker? = null
    private var firstMarker: Marker? = null
    /**
     * Running sums in each unit; after every add or undo they match the last entry of the matching
     * history list.
     */
    private var totalKm = 0.0
    private var totalCm = 0.0
    private var totalFt = 0.0
    private var lengthKmView: TextView? = null
    private var lengthCmView: TextView? = null
    private var lengthFtView: TextView? = null
    private var locationIcon: ImageView? = null
    private var backButton: FloatingActionButton? = null
    /**
     * Length of the latest segment in kilometres, the default unit of Turf's distance.
     */
    private var distance = 0.0
    private var distanceCm = 0.0
    private var distanceFt = 0.0
    private var copyButton: FloatingActionButton? = null
    private var locationTracker: LocationTracker? = null
    private var infoLayout: RelativeLayout? = null

    private var geocoder: Geocoder? = null

    /**
     * True until a shape's first point is placed; it decides that the next marker becomes
     * firstMarker, the only marker that can close the shape.
     */
    private var startingNewShape = true
    /**
     * One running total per segment, the closing segment included, so undo can pop one entry and
     * fall back to the new last one. For example, segments of 1.0 and 0.5 km give [1.0, 1.5].
     */
    private val kmAllpoints: MutableList<Double> = ArrayList()
    private val cmAllpoints: MutableList<Double> = ArrayList()
    private val feetAllpoints: MutableList<Double> = ArrayList()

    /**
     * Set once the shape is closed; while true, map taps are ignored and the first marker cannot
     * close the shape again.
     */
    private var finished = false

    private fun setupBackButton() {
        backButton!!.setOnClickListener {
            // A closed shape also drops its area, closing segment and closing total before the last
            // point is undone
            if (finished) {
                finished = false
                polygon?.remove()
                // The loop only locates the last entry; removing it and breaking at once keeps the
                // list from changing under further iteration, and an empty list skips the body.
                for (polyline in polylines) {
                    if (polylines[polylines.size - 1] == polyline) {
                        polyline!!.remove()
                        polylines.remove(polyline)
                        break
                    }
                }
                kmAllpoints.removeAt(kmAllpoints.size - 1)
                cmAllpoints.removeAt(cmAllpoints.size - 1)
                feetAllpoints.removeAt(feetAllpoints.size - 1)
            }
            for (polyline in polylines) {
                if (polylines[polylines.size - 1] == polyline) {
                    polyline!!.remove()
                    polylines.remove(polyline)
                    break
                }
            }
            // Example on a closed triangle with segments 1.0, 0.5 and 0.8 km: the block above pops
            // 2.3 and the closing segment, and this pass removes segment BC and point C, leaving a
            // total of 1.0.
            if (points.size != 0) {
                points.removeAt(points.size - 1)
            }
            if (points.size == 0) {
                polylines.clear()
                totalKm = 0.0
                totalCm = 0.0
                totalFt = 0.0

                showLengths(totalKm, totalFt, totalCm)
                startingNewShape = true


                kmAllpoints.clear()
                cmAllpoints.clear()
                feetAllpoints.clear()

                markers.clear()
                polylines.clear()
                points.clear()

                lastMarker = null
                closestPoint = 0.0
                firstMarker = null
            }
            // The marker at the end of markers is taken from the map and from the list.
            if (markers.size > 0) {
                lastMarker = markers[markers.size - 1]
                if (markers[markers.size - 1] == lastMarker) {
                    lastMarker!!.remove()
                    markers.remove(lastMarker)
                }
            }
            if (kmAllpoints != null && cmAllpoints != null && feetAllpoints != null) {
                // When the pop empties a list, last() throws NoSuchElementException, and the catch
                // zeroes the totals instead.
                try {
                    // The totals go back to those before the undone segment.
                    kmAllpoints.removeAt(kmAllpoints.size - 1)
                    cmAllpoints.removeAt(cmAllpoints.size - 1)
                    feetAllpoints.removeAt(feetAllpoints.size - 1)
                    totalKm = kmAllpoints.last()
                    totalCm = cmAllpoints.last()
                    totalFt = feetAllpoints.last()
                    showLengths(totalKm, totalFt, totalCm)
                } catch (exp: Exception) {
                    exp.printStackTrace()
                    totalKm = 0.0
                    totalFt = 0.0
                    totalCm = 0.0

                    showLengths(totalKm, totalFt, totalCm)
                }
                // An empty history means at most one point is left, so the whole map is reset.
                // With points A and B, undo removes B and segment AB, the list goes from [d] to
                // [], and clear() also erases A's marker.
                if (kmAllpoints.size <= 0) {
                    // clear() removes every annotation on the map, including any marker still
                    // left.
                    mapboxMap!!.clear()
                    polylines.clear()
                    totalKm = 0.0
                    totalCm = 0.0
                    totalFt = 0.0
                    startingNewShape =
                        true
                    kmAllpoints.clear()
                    cmAllpoints.clear()
                    feetAllpoints.clear()

                    markers.clear()


                    showLengths(totalKm, totalFt, totalCm)
                    polylines.clear()
                    points.clear()
                    lastMarker = null

                    firstMarker = null
                }
            }
            updateInfoVisibility()
        }
    }

    private fun updateInfoVisibility() {
        // The panel appears only once a segment exists, that is, from the second tap or after
        // closing a shape.
        if (cmAllpoints.size > 0 && kmAllpoints.size > 0 && feetAllpoints.size > 0) {
            infoLayout!!.visibility = View.VISIBLE
        } else {
            infoLayout!!.visibility = View.GONE
        }
    }

    /**
     * The pattern keeps at most one decimal with half-even rounding, so 1640.42 ft shows as
     * "1640.4 ft". Note that the argument order is km, ft, cm.
     */
    private fun showLengths(km: Double, ft: Double, cm: Double) {
        lengthKmView!!.text = String.format("%s km", DecimalFormat("###.#").format(km))
        lengthFtView!!.text = String.format("%s ft", DecimalFormat("###.#").format(ft))
        lengthCmView!!.text = String.format("%s cm", DecimalFormat("###.#").format(cm))
    }

    /**
     * The tap and marker listeners are registered at once. Geocoder setup, the camera move to the
     * tracker's position and the back button's listener wait for the style to load.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mapboxMap.addOnMapClickListener(this)
        this.mapboxMap!!.setOnMarkerClickListener(this)

        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", object : Style.OnStyleLoaded {
            override fun onStyleLoaded(style: Style) {
                geocoder!!.setUpMap(style, mapboxMap)
                this@AreaDistanceActivity.mapboxMap!!.uiSettings.setCompassEnabled(false)
                geocoder!!.moveToLocation(locationTracker!!.getLatitude(), locationTracker!!.getLongitude(), mapboxMap)
                setupBackButton()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox must be initialised with an access token before the layout holding the MapView is
        // inflated.
        Mapbox.getInstance(this, resources.getString(R.string.mapbox_access_token_sleek_mobile_token))
        setContentView(R.layout.activity_area_distance)
        MapHelper(this)
        mapView = findViewById(R.id.mapView_measure)
        // MapView needs each activity lifecycle call forwarded to it, which the overrides below
        // do.
        mapView?.onCreate(savedInstanceState)
        backButton = findViewById(R.id.btn_back)
        copyButton = findViewById(R.id.btn_copy)
        geocoder = Geocoder(this)
        locationTracker = LocationTracker(this)
        locationIcon = findViewById(R.id.current_location_m)
        lengthCmView = findViewById(R.id.line_length_cm)
        lengthKmView = findViewById(R.id.line_length_km)
        lengthFtView = findViewById(R.id.line_length_ft)
        mapView?.getMapAsync(this)
        locationIcon?.visibility = View.GONE
        infoLayout = findViewById(R.id.linear_informator)
        infoLayout!!.visibility = View.GONE
        infoLayout!!.setBackgroundColor(Color.parseColor("#f8f9f8"))
        locationIcon?.setOnClickListener {
            if (mapView != null) {
                geocoder!!.moveToLocation(locationTracker!!.getLatitude(), locationTracker!!.getLongitude(), mapboxMap!!)
            }
        }
        copyButton?.setOnClickListener {
            // Copies the three shown lengths to the clipboard as separate lines of plain text.
            if (lengthKmView?.text!!.length > 0) {
                try {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val text = "${lengthKmView?.text} \n ${lengthFtView?.text} \n ${lengthCmView?.text}"
                    val clip = ClipData.newPlainText("Data copied", text)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(this, "copy to clipboard", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(this, "No calculation found", Toast.LENGTH_SHORT).show()
            }
        }
    }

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
        // Location updates stop on pause and on stop; onResume builds a fresh tracker rather than
        // restarting this one.
        locationTracker!!.stopUpdates()
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
        locationTracker = LocationTracker(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView!!.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView!!.onStop()
        locationTracker!!.stopUpdates()
    }


    override fun onMapClick(point: LatLng): Boolean {
        if (!finished) {
            // Adding the point happens inside the style callback, so it depends on the map's style
            // being available.
            mapboxMap!!.getStyle(object : Style.OnStyleLoaded {
                override fun onStyleLoaded(style: Style) {
                    points.add(point)
                    // The back button is revealed by the first tap.
                    if (backButton!!.visibility == View.GONE) {
                        backButton!!.visibility = View.VISIBLE
                    }
                    if (startingNewShape) {
                        firstMarker = mapboxMap!!.addMarker(MarkerOptions().position(point))
                        startingNewShape = false
                    } else {
                        lastMarker = mapboxMap!!.addMarker(MarkerOptions().position(point))
                    }
                    markers.add(lastMarker)
                    // Draws a segment from the previous point to the new one; a single point
                    // yields no segment and no total.
                    if (points.size > 1) {
                        lastPolyline = mapboxMap!!.addPolyline(
                            PolylineOptions()
                                .add(
                                    LatLng(
                                        points[points.size - 1].latitude,
                                        points[points.size - 1].longitude
                                    ),
                                    LatLng(
                                        points[points.size - 2].latitude,
                                        points[points.size - 2].longitude
                                    )
                                )
                                .color(Color.RED)
                                .width(4f)
                        )
                        val toPoint = Point.fromLngLat(
                            points[points.size - 1].longitude,
                            points[points.size - 1].latitude
                        )
                        val fromPoint = Point.fromLngLat(
                            points[points.size - 2].longitude,
                            points[points.size - 2].latitude
                        )
                        // Turf gives the great-circle distance between the two points in
                        // kilometres.
                        distance = TurfMeasurement.distance(toPoint, fromPoint)
                        totalKm += distance
                        // A positive closestPoint amount is added on top of the segment; at 0 the
                        // total changes only by the segment itself.
                        if (closestPoint > 0) {
                            totalKm += closestPoint
                        }
                        kmAllpoints.add(totalKm)
                        // 1 km is 100,000 cm, so a 0.5 km segment adds 50,000 cm.
                        distanceCm = distance * 100000
                        totalCm += distanceCm
                        if (closestPointCm > 0) {
                            totalCm += closestPointCm
                        }
                        cmAllpoints.add(totalCm)
                        // 1 km is about 3280.84 ft, so a 0.5 km segment adds 1640.42 ft.
                        distanceFt = distance * 3280.84
                        totalFt += distanceFt
                        if (closestPointFt > 0) {
                            totalFt += closestPointFt
                        }
                        feetAllpoints.add(totalFt)
                        showLengths(totalKm, totalFt, totalCm)
                        polylines.add(lastPolyline!!)
                    }
                }
            })
            updateInfoVisibility()
        }
        // Returning false leaves the tap unconsumed, so other map click listeners still receive
        // it.
        return false
    }


    /**
     * Extra distance added to each new segment when positive; the undo that empties the points
     * resets closestPoint to 0.
     */
    private var closestPoint = 0.0
    private var closestPointCm = 0.0
    private var closestPointFt = 0.0
    override fun onMarkerClick(marker: Marker): Boolean {
        // Only the first marker closes an open shape: the polygon takes every point in tap order, and
        // a segment joins the last point back to the first.
        if (marker == firstMarker && !finished) {
            // Closing after only one tap builds a one-point polygon and a zero-length closing
            // segment, which still pushes a total of 0 and shows the panel.
            val polygonOptions = PolygonOptions()
            for (point in points) {
                polygonOptions.add(point)
            }
            finished = true
            PolylineOptions()
                .add(
                    LatLng(
                        points[points.size - 1].latitude,
                        points[points.size - 1].longitude
                    ),
                    LatLng(points[0].latitude, points[0].longitude)
                )
                .color(Color.RED)
                .width(4f)
                .also { lastPolyline = mapboxMap!!.addPolyline(it) }
            polylines.add(lastPolyline!!)
            polygonOptions.fillColor(resources.getColor(R.color.blue_light))
                .strokeColor(resources.getColor(R.color.blue_light))
            // The polygon is kept so that undo can remove it.
            polygon = mapboxMap!!.addPolygon(polygonOptions)
            val fromPoint = Point.fromLngLat(points[0].longitude, points[0].latitude)
            val toPoint =
                Point.fromLngLat(points[points.size - 1].longitude, points[points.size - 1].latitude)
            distance = TurfMeasurement.distance(fromPoint, toPoint)
            // The closing segment, from the last point back to the first, adds its distance to the
            // totals as any other segment does.
            totalKm += distance
            kmAllpoints.add(totalKm)
            distanceCm = distance * 100000
            totalCm += distanceCm
            cmAllpoints.add(totalCm)
            distanceFt = distance * 3280.84
            totalFt += distanceFt
            feetAllpoints.add(totalFt)
            showLengths(totalKm, totalFt, totalCm)
        }
        // Returning false leaves the marker tap unconsumed, so the map's default marker handling
        // still runs.
        return false
    }

}
