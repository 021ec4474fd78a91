/*
 * Loads advertising settings from Firebase Remote Config and copies them into the static fields of
 * AdsConfig and into the store behind SharedPref. remoteConfiguration initialises SharedPref.
 * Inside a Constants.io block it then sets up the Remote Config instance and hands it to
 * fetchRemoteAds, which calls fetchAndActivate and does all the copying in the success listener.
 * That listener reads ad unit IDs, a loader capping number, per-screen interstitial, banner and
 * native enable flags, two API keys and ten camera video IDs, and saves all of them except the API
 * keys. RemoteConfigCallback.onConfigFetched fires partway through the listener, and a failed
 * fetch only sets AdsConfig.areConfigurationFetched to false.
 */
package com.meltalin.livelocationmaps.free.funbyusama.adsConfig

import android.content.Context
import android.util.Log
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Holds no state of its own and writes every result into AdsConfig and SharedPref, so any instance
 * gives the same outcome and a new one can be created for each call.
 */
class RemoteConfig {

    /**
     * Starts one fetch-and-activate round trip and returns before any value arrives. Only if the
     * fetch succeeds are the activated values copied out, group by group: read into AdsConfig,
     * then persisted. The callback sits between the banner group and the native group.
     */
    private fun fetchRemoteAds(
        firebaseRemoteConfig: FirebaseRemoteConfig, context: Context,callback:RemoteConfigCallback
    ) {
        // fetchAndActivate downloads the values and makes them the active set in one step, so the
        // getString, getBoolean and getLong calls in the listener see the newly fetched values.
        // Task listeners added without an executor run on the main thread, so all the copying
        // below and the callback run there, not in the Constants.io block.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnSuccessListener {
                // Set before any field is filled, so code that checks this flag while the listener
                // is still running can see true while AdsConfig still holds older values for the
                // fields further down.
                AdsConfig.areConfigurationFetched = true

                // Unlike every other value in this listener, these two keys are kept only in
                // AdsConfig; nothing here saves them to SharedPref.
                AdsConfig.valweatherapiKey = firebaseRemoteConfig.getString("open_weather_api_key_on_program")
                AdsConfig.valFoursquareOnProgram =
                    firebaseRemoteConfig.getString("foursquare_key_On_Program")


                // Eight ad unit ID strings are read here and saved to SharedPref below. Each read
                // overwrites the previous AdsConfig value; a key the server does not send falls
                // back to the in-app defaults loaded from R.xml.remote_config.
                AdsConfig.valUnitIdSplashInterstitial =
                    firebaseRemoteConfig.getString("admob_adunit_id_interstitial_splash")
                AdsConfig.valUnitIdMainInterstitial =
                    firebaseRemoteConfig.getString("admob_adunit_id_interstitial_main_menu")

                AdsConfig.valUnitIdSplashBanner =
                    firebaseRemoteConfig.getString("admob_adunit_id_banner_splash")
                AdsConfig.valUnitIdAllBanner =
                    firebaseRemoteConfig.getString("admob_adunit_id_buttons_banner_all")

                AdsConfig.valUnitIdMainNativeAd =
                    firebaseRemoteConfig.getString("admob_adunit_id_main_menu_native")
                AdsConfig.valUnitIdNativeAll =
                    firebaseRemoteConfig.getString("admob_adunit_id_native_all")
                AdsConfig.valUnitIdNativeLanguage =
                    firebaseRemoteConfig.getString("admob_adunit_id_native_language")
                AdsConfig.valUnitIdNativeExitAd =
                    firebaseRemoteConfig.getString("admob_adunit_id_native_exit")
                // Logs the same splash banner unit ID that is later passed to onConfigFetched.
                Log.d("showBannerSplash", "fetchRemoteAds: ${AdsConfig.valUnitIdSplashBanner}")
                // getLong gives the capping parameter as a 64-bit number. It is saved right away,
                // before any unit ID is persisted.
                AdsConfig.valLoaderCapping =
                    firebaseRemoteConfig.getLong("interstitial_loader_capping")
                // Each value read in this listener is saved under the exact key string it was read
                // with. A reader of SharedPref therefore looks a value up by its Remote Config
                // parameter name, for example "interstitial_loader_capping".
                SharedPref.saveLoaderCapping(
                    "interstitial_loader_capping",
                    AdsConfig.valLoaderCapping
                )
                Log.d("loaderCapping", "fetchRemoteAds: ${AdsConfig.valLoaderCapping}")
                SharedPref.saveUnitId(
                    "admob_adunit_id_interstitial_splash",
                    AdsConfig.valUnitIdSplashInterstitial
                )
                SharedPref.saveUnitId(
                    "admob_adunit_id_interstitial_main_menu",
                    AdsConfig.valUnitIdMainInterstitial
                )

                SharedPref.saveUnitId(
                    "admob_adunit_id_banner_splash",
                    AdsConfig.valUnitIdSplashBanner
                )
                SharedPref.saveUnitId(
                    "admob_adunit_id_buttons_banner_all",
                    AdsConfig.valUnitIdAllBanner
                )
                SharedPref.saveUnitId(
                    "admob_adunit_id_main_menu_native",
                    AdsConfig.valUnitIdMainNativeAd
                )
                SharedPref.saveUnitId("admob_adunit_id_native_all", AdsConfig.valUnitIdNativeAll)
                SharedPref.saveUnitId(
                    "admob_adunit_id_native_language",
                    AdsConfig.valUnitIdNativeLanguage
                )
                SharedPref.saveUnitId(
                    "admob_adunit_id_native_exit",
                    AdsConfig.valUnitIdNativeExitAd
                )

                // Sixteen interstitial enable flags are read first and then all sixteen are saved
                // below in a different order. The order does not matter, because each write goes
                // to its own key.
                AdsConfig.valSplashInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("admob_interstitial_splash_enable")
                AdsConfig.valRouteNavigationInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("interstitial_route_navigation_button")

                AdsConfig.valVoiceNavigationInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("interstitial_voice_navigation_button")

                AdsConfig.valSatelliteMapInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("interstitial_satellite_map_button")

                AdsConfig.valTrafficMapInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("interstitial_traffic_map_button")

                AdsConfig.val3DInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("interstitial_3d_map_button")

                AdsConfig.valMyLocationInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("interstitial_my_location_button")

                AdsConfig.valWeatherForecastInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("interstitial_weather_forcast_button")

                AdsConfig.valNearByPlacesInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("interstitial_nearby_places_button")

                AdsConfig.valFavouritePlacesInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("interstitial_favourite_places_button")

                AdsConfig.valSevenWonderInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("interstitial_seven_wonders_button")

                AdsConfig.valFamousPlacesInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("interstitial_famous_places_button")

                AdsConfig.valCompassInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("interstitial_compass_button")

                AdsConfig.valQiblaInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("interstitial_qibla_button")

                AdsConfig.valSpeedometerInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("interstitial_speedometer_button")

                AdsConfig.valLiveCameraInterstitialEnable =
                    firebaseRemoteConfig.getBoolean("interstitial_live_camera_button")


                SharedPref.saveInterstitialEnable(
                    "interstitial_compass_button",
                    AdsConfig.valCompassInterstitialEnable
                )

                SharedPref.saveInterstitialEnable(
                    "interstitial_qibla_button",
                    AdsConfig.valQiblaInterstitialEnable
                )

                SharedPref.saveInterstitialEnable(
                    "interstitial_speedometer_button",
                    AdsConfig.valSpeedometerInterstitialEnable
                )

                SharedPref.saveInterstitialEnable(
                    "interstitial_live_camera_button",
                    AdsConfig.valLiveCameraInterstitialEnable
                )


                SharedPref.saveInterstitialEnable(
                    "admob_interstitial_splash_enable",
                    AdsConfig.valSplashInterstitialEnable
                )
                SharedPref.saveInterstitialEnable(
                    "interstitial_route_navigation_button",
                    AdsConfig.valRouteNavigationInterstitialEnable
                )
                SharedPref.saveInterstitialEnable(
                    "interstitial_voice_navigation_button",
                    AdsConfig.valVoiceNavigationInterstitialEnable
                )
                SharedPref.saveInterstitialEnable(
                    "interstitial_satellite_map_button",
                    AdsConfig.valSatelliteMapInterstitialEnable
                )
                SharedPref.saveInterstitialEnable(
                    "interstitial_traffic_map_button",
                    AdsConfig.valTrafficMapInterstitialEnable
                )
                SharedPref.saveInterstitialEnable(
                    "interstitial_3d_map_button",
                    AdsConfig.val3DInterstitialEnable
                )
                SharedPref.saveInterstitialEnable(
                    "interstitial_my_location_button",
                    AdsConfig.valMyLocationInterstitialEnable
                )
                SharedPref.saveInterstitialEnable(
                    "interstitial_weather_forcast_button",
                    AdsConfig.valWeatherForecastInterstitialEnable
                )
                SharedPref.saveInterstitialEnable(
                    "interstitial_nearby_places_button",
                    AdsConfig.valNearByPlacesInterstitialEnable
                )
                SharedPref.saveInterstitialEnable(
                    "interstitial_favourite_places_button",
                    AdsConfig.valFavouritePlacesInterstitialEnable
                )
                SharedPref.saveInterstitialEnable(
                    "interstitial_seven_wonders_button",
                    AdsConfig.valSevenWonderInterstitialEnable
                )
                SharedPref.saveInterstitialEnable(
                    "interstitial_famous_places_button",
                    AdsConfig.valFamousPlacesInterstitialEnable
                )


                // Fifteen banner enable flags follow the same pattern as the interstitial group
                // above: read all, then save all.
                AdsConfig.valSplashBannerEnable =
                    firebaseRemoteConfig.getBoolean("banner_splash")

                AdsConfig.valVoiceBannerEnable =
                    firebaseRemoteConfig.getBoolean("banner_voice_navigation_button")

                AdsConfig.valRouteNavigationBannerEnable =
                    firebaseRemoteConfig.getBoolean("banner_route_navigation_button")

                AdsConfig.valSatelliteMapBannerEnable =
                    firebaseRemoteConfig.getBoolean("banner_satellite_map_button")

                AdsConfig.valTrafficMapBannerEnable =
                    firebaseRemoteConfig.getBoolean("banner_traffic_map_button")

                AdsConfig.val3dMapBannerEnable =
                    firebaseRemoteConfig.getBoolean("banner_3d_map_button")

                AdsConfig.valMyLocationBannerEnable =
                    firebaseRemoteConfig.getBoolean("banner_my_location_button")

                AdsConfig.valWeatherForecastBannerEnable =
                    firebaseRemoteConfig.getBoolean("banner_weather_forcast_button")

                AdsConfig.valSevenWondersBannerEnable =
                    firebaseRemoteConfig.getBoolean("banner_seven_wonders_button")

                AdsConfig.valFavouritePlacesBannerEnable =
                    firebaseRemoteConfig.getBoolean("banner_favourite_places_button")

                AdsConfig.valNearByPlaceItemBannerEnable =
                    firebaseRemoteConfig.getBoolean("banner_nearbyplaces_inside_button")

                AdsConfig.valFindRouteInSideBanner =
                    firebaseRemoteConfig.getBoolean("banner_findroute_inside_button")

                AdsConfig.valCompassBannerEnable =
                    firebaseRemoteConfig.getBoolean("banner_compass_button")

                AdsConfig.valQiblaBannerEnable =
                    firebaseRemoteConfig.getBoolean("banner_qibla_button")

                AdsConfig.valSpeedoMeterBannerEnable =
                    firebaseRemoteConfig.getBoolean("banner_speedometer_button")




                // Only four of the fifteen banner flags appear in this log line.
                Log.d(
                    "AllInterstitialRemoteConfig",
                    "fetchRemoteAds:m-> ${AdsConfig.valSplashBannerEnable}" +
                            "N-> ${AdsConfig.valVoiceBannerEnable}" +
                            "  f->${AdsConfig.valRouteNavigationBannerEnable}" +
                            " E- >${AdsConfig.valSatelliteMapBannerEnable}"
                )


                // Each save pairs an AdsConfig field with the key it was read under; for example,
                // valVoiceBannerEnable goes back under "banner_voice_navigation_button".
                SharedPref.saveBannerEnable(
                    "banner_voice_navigation_button",
                    AdsConfig.valVoiceBannerEnable
                )

                SharedPref.saveBannerEnable(
                    "banner_splash",
                    AdsConfig.valSplashBannerEnable
                )

                SharedPref.saveBannerEnable(
                    "banner_route_navigation_button",
                    AdsConfig.valRouteNavigationBannerEnable
                )


                SharedPref.saveBannerEnable(
                    "banner_satellite_map_button",
                    AdsConfig.valSatelliteMapBannerEnable
                )


                SharedPref.saveBannerEnable(
                    "banner_traffic_map_button",
                    AdsConfig.valTrafficMapBannerEnable
                )

                SharedPref.saveBannerEnable(
                    "banner_3d_map_button",
                    AdsConfig.val3dMapBannerEnable
                )

                SharedPref.saveBannerEnable(
                    "banner_my_location_button",
                    AdsConfig.valMyLocationBannerEnable
                )

                SharedPref.saveBannerEnable(
                    "banner_seven_wonders_button",
                    AdsConfig.valSevenWondersBannerEnable
                )

                SharedPref.saveBannerEnable(
                    "banner_weather_forcast_button",
                    AdsConfig.valWeatherForecastBannerEnable
                )

                SharedPref.saveBannerEnable(
                    "banner_favourite_places_button",
                    AdsConfig.valFavouritePlacesBannerEnable
                )

                SharedPref.saveBannerEnable(
                    "banner_nearbyplaces_inside_button",
                    AdsConfig.valNearByPlaceItemBannerEnable
                )

                SharedPref.saveBannerEnable(
                    "banner_findroute_inside_button",
                    AdsConfig.valFindRouteInSideBanner
                )

                SharedPref.saveBannerEnable(
                    "banner_compass_button",
                    AdsConfig.valCompassBannerEnable
                )

                SharedPref.saveBannerEnable(
                    "banner_qibla_button",
                    AdsConfig.valQiblaBannerEnable
                )

                SharedPref.saveBannerEnable(
                    "banner_speedometer_button",
                    AdsConfig.valSpeedoMeterBannerEnable
                )



                // Runs after the unit IDs, capping, interstitial flags and banner flags are in
                // AdsConfig and SharedPref, but before the native flags and camera video IDs are
                // read. Code inside onConfigFetched therefore still sees the older values of
                // those. The argument is the splash banner unit ID read above.
                callback.onConfigFetched(AdsConfig.valUnitIdSplashBanner)

                // Five native flags are read from Remote Config, but six are saved below.
                AdsConfig.valMainNativeEnable =
                    firebaseRemoteConfig.getBoolean("native_main_menu")

                AdsConfig.valNearbyPlaceNativeEnabled =
                    firebaseRemoteConfig.getBoolean("native_nearby_places_button")

                AdsConfig.valFamousPlacesNativeEnabled =
                    firebaseRemoteConfig.getBoolean("native_famous_places_button")

                AdsConfig.valLiveCamNativeEnabled =
                    firebaseRemoteConfig.getBoolean("native_live_camera_button")

                AdsConfig.valExitNativeEnabled =
                    firebaseRemoteConfig.getBoolean("admob_native_exit_enable")


                SharedPref.saveNativeEnable(
                    "native_main_menu",
                    AdsConfig.valMainNativeEnable
                )
                SharedPref.saveNativeEnable(
                    "native_nearby_places_button",
                    AdsConfig.valNearbyPlaceNativeEnabled
                )
                SharedPref.saveNativeEnable(
                    "native_famous_places_button",
                    AdsConfig.valFamousPlacesNativeEnabled
                )
                SharedPref.saveNativeEnable(
                    "admob_native_exit_enable",
                    AdsConfig.valExitNativeEnabled
                )
                // This flag is not read in this listener, so whatever
                // AdsConfig.valLanguageNativeEnabled already holds is what gets written under
                // "native_language".
                SharedPref.saveNativeEnable(
                    "native_language",
                    AdsConfig.valLanguageNativeEnabled
                )
                SharedPref.saveNativeEnable(
                    "native_live_camera_button",
                    AdsConfig.valLiveCamNativeEnabled
                )

                Log.d(
                    "AllNativeRemoteConfig",
                    "fetchRemoteAds:m-> ${AdsConfig.valMainNativeEnable}" +
                            "N-> ${AdsConfig.valNearbyPlaceNativeEnabled}" +
                            "  f->${AdsConfig.valFamousPlacesNativeEnabled}" +
                            " E- >${AdsConfig.valExitNativeEnabled}"
                )


                //for camera id
                AdsConfig.valCamVideo1Id = firebaseRemoteConfig.getString("cam_video1_id")
                AdsConfig.valCamVideo2Id = firebaseRemoteConfig.getString("cam_video2_id")
                AdsConfig.valCamVideo3Id = firebaseRemoteConfig.getString("cam_video3_id")
                AdsConfig.valCamVideo4Id = firebaseRemoteConfig.getString("cam_video4_id")
                AdsConfig.valCamVideo5Id = firebaseRemoteConfig.getString("cam_video5_id")
                AdsConfig.valCamVideo6Id = firebaseRemoteConfig.getString("cam_video6_id")
                AdsConfig.valCamVideo7Id = firebaseRemoteConfig.getString("cam_video7_id")
                AdsConfig.valCamVideo8Id = firebaseRemoteConfig.getString("cam_video8_id")
                AdsConfig.valCamVideo9Id = firebaseRemoteConfig.getString("cam_video9_id")
                AdsConfig.valCamVideo10Id = firebaseRemoteConfig.getString("cam_video10_id")

                // Saves the ten camera video IDs under the same key names they were read with, one
                // pair for each index from 1 to 10.
                SharedPref.saveCamVideoId("cam_video1_id", AdsConfig.valCamVideo1Id)
                SharedPref.saveCamVideoId("cam_video2_id", AdsConfig.valCamVideo2Id)
                SharedPref.saveCamVideoId("cam_video3_id", AdsConfig.valCamVideo3Id)
                SharedPref.saveCamVideoId("cam_video4_id", AdsConfig.valCamVideo4Id)
                SharedPref.saveCamVideoId("cam_video5_id", AdsConfig.valCamVideo5Id)
                SharedPref.saveCamVideoId("cam_video6_id", AdsConfig.valCamVideo6Id)
                SharedPref.saveCamVideoId("cam_video7_id", AdsConfig.valCamVideo7Id)
                SharedPref.saveCamVideoId("cam_video8_id", AdsConfig.valCamVideo8Id)
                SharedPref.saveCamVideoId("cam_video9_id", AdsConfig.valCamVideo9Id)
                SharedPref.saveCamVideoId("cam_video10_id", AdsConfig.valCamVideo10Id)

            }
            .addOnFailureListener {
                // On failure no value is read, nothing is saved and the callback is not invoked,
                // so AdsConfig and SharedPref keep what they held before. A caller waiting on
                // onConfigFetched gets no signal from this path.
                AdsConfig.areConfigurationFetched = false
            }

    }

    /**
     * Initialises SharedPref on the calling thread before the background block starts, so the
     * saves in the success listener have storage to write to. caller is only used in the log line.
     * Results arrive through callback, and only on success.
     */
    fun remoteConfiguration(context: Context, caller: String, callback: RemoteConfigCallback) {
        SharedPref.init(context)
        Constants.io {
            Log.e("RemoteConfigValues", "Calling configuration $caller")
            // getInstance returns the Remote Config singleton of the default Firebase app, so the
            // settings and defaults applied here affect every other user of that instance.
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // A minimum fetch interval of zero lets each fetchAndActivate go to the server instead
            // of reusing values cached from a recent fetch, so every call to remoteConfiguration
            // can cause a network request.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // Supplies the values that the getters in fetchRemoteAds return for keys the server
            // does not send.
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config)

            // This block ends once the fetch is started; everything after that happens in the Task
            // listeners inside fetchRemoteAds.
            fetchRemoteAds(firebaseRemoteConfig, context, callback)
        }

    }

}
