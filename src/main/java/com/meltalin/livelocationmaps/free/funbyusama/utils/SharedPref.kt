/*
 * Keeps the app's small saved settings in one private SharedPreferences file: chosen language,
 * speed unit, a permission flag, last map position, and caller-keyed values such as ad flags, ids
 * and capping counts. init must run once with a Context before any other member, because every
 * getter and setter goes through the lateinit handle. Each setter writes with apply, so later
 * reads see the value at once while the disk write finishes in the background.
 */
package com.meltalin.livelocationmaps.free.funbyusama.utils

import android.content.Context
import android.content.SharedPreferences
import com.mapbox.mapboxsdk.geometry.LatLng

object SharedPref {

    private const val PREF_NAME = "myPref"
    private const val KEY_SELECTED_LANGUAGE = "selected_language"
    private const val KEY_SPEEDO_UNIT = "speedo_unit"

    private const val KEY_PERMISSION = "last_permission"

    private const val KEY_LAST_LOCATION_LAT = "last_location_lat"
    private const val KEY_LAST_LOCATION_LNG = "last_location_lng"


    /**
     * Unset until init runs; any read or write before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun getSelectedLang(): String? {
        // Falls back to "en" when no language has been saved yet.
        return sharedPreferences.getString(KEY_SELECTED_LANGUAGE, "en")
    }
    fun saveSelectedLangPref(locale: String) {
        val editor = sharedPreferences.edit()
        editor.putString(KEY_SELECTED_LANGUAGE, locale)
        editor.apply()
    }

    fun getSpeedoMeterUnit(): String? {
        return sharedPreferences.getString(KEY_SPEEDO_UNIT, "km/h")
    }
    fun saveSpeedoMeterUnit(unit: String) {
        val editor = sharedPreferences.edit()
        editor.putString(KEY_SPEEDO_UNIT, unit)
        editor.apply()
    }

    fun getPrefPermissionAllow(): Boolean {
        // Reads false until prefPermissionAllow(true) has been saved.
        return sharedPreferences.getBoolean(KEY_PERMISSION, false)
    }
    fun prefPermissionAllow(isAllow: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(KEY_PERMISSION, isAllow)
        editor.apply()
    }

    /**
     * Each coordinate defaults to 0, so before any save the result is LatLng(0.0, 0.0); values
     * come back at Float precision because saveLastLocation stores them as Float.
     */
    fun getLastLocation(): LatLng {
        return LatLng(sharedPreferences.getFloat(KEY_LAST_LOCATION_LAT, 0f).toDouble(), sharedPreferences.getFloat(
            KEY_LAST_LOCATION_LNG, 0f).toDouble())
    }
    fun saveLastLocation(lat: Double, lng: Double) {
        val editor = sharedPreferences.edit()
        // Both coordinates go through one editor and one apply, so they are committed together.
        editor.putFloat(KEY_LAST_LOCATION_LAT, lat.toFloat())
        editor.putFloat(KEY_LAST_LOCATION_LNG, lng.toFloat())
        editor.apply()
    }

    ////////////////////////////////////////////////////// Generic Shared Preference
    fun getFloat(key: String): Float {
        // The generic accessors take the key from the caller; reading a key that was stored with
        // another type throws ClassCastException, so each key must keep one type.
        return sharedPreferences.getFloat(key,0f)
    }

    fun saveFloat(key: String, value: Float) {
        val editor = sharedPreferences.edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    fun getUnitId(key: String): String? {
        return sharedPreferences.getString(key, "")
    }

    fun saveUnitId(key: String , unitId: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, unitId)
        editor.apply()
    }

    fun getCamVideoId(key: String): String? {
        return sharedPreferences.getString(key, "")
    }

    fun saveCamVideoId(key: String , videoId: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, videoId)
        editor.apply()
    }

    fun getLoaderCapping(key: String): Long {
        // Returns 2 when nothing has been saved under this key.
        return sharedPreferences.getLong(key, 2)
    }

    fun saveLoaderCapping(key: String , capping: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(key, capping)
        editor.apply()
    }

    fun getBannerState(key: String): Boolean {
        // Ad placements count as enabled until false is saved for the key; the interstitial and
        // native getters below work the same way.
        return sharedPreferences.getBoolean(key, true)
    }
    fun saveBannerEnable(key: String, enabled: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, enabled)
        editor.apply()
    }

    fun getInterstitialState(key: String): Boolean {
        return sharedPreferences.getBoolean(key, true)
    }
    fun saveInterstitialEnable(key: String, enabled: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, enabled)
        editor.apply()
    }

    fun getNativeState(key: String): Boolean {
        return sharedPreferences.getBoolean(key, true)
    }
    fun saveNativeEnable(key: String, enabled: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, enabled)
        editor.apply()
    }

}
