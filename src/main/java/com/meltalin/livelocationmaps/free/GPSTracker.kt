/*
 * Reads the position once, in the constructor, and never refreshes it, so a newer fix needs a new
 * GPSTracker. providerEnabled is set even without permission. canGetLocation() can therefore be
 * true while latitude and longitude are still 0.0.
 */
package com.meltalin.livelocationmaps.free

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * One look at the device's position when created: the newest last-known fix of the GPS or the
 * network provider. latitude and longitude stay 0.0 when there is no fix or no location
 * permission; canGetLocation() tells whether either provider is switched on.
 */
class GPSTracker(private val context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val providerEnabled: Boolean
    var latitude = 0.0
        private set
    var longitude = 0.0
        private set

    init {
        // Only enabled providers are kept, so a provider that is switched off is never asked for
        // its last fix.
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { locationManager.isProviderEnabled(it) }
        providerEnabled = providers.isNotEmpty()
        val permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (permitted) {
            // The newest fix wins by Location.time. For example, a GPS fix at time 1000 and a
            // network fix at 2000 give the network one.
            providers.mapNotNull { lastKnown(it) }.maxByOrNull { it.time }?.let {
                latitude = it.latitude
                longitude = it.longitude
            }
        }
    }

    /**
     * Called only after the permission check in init, which the lint suppression relies on.
     */
    @SuppressLint("MissingPermission")
    private fun lastKnown(provider: String): Location? = locationManager.getLastKnownLocation(provider)

    fun canGetLocation(): Boolean = providerEnabled

    /**
     * Offers the system's location settings, where GPS can be switched on.
     */
    fun showSettingsAlert() {
        // The dialog and the settings intent both use the stored context, so it needs to be an
        // Activity.
        AlertDialog.Builder(context)
            .setTitle(R.string.gps_settings_title)
            .setMessage(R.string.gps_settings_message)
            .setPositiveButton(R.string.settings) { _, _ ->
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .show()
    }
}
