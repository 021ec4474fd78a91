/*
 * Keeps the app's ad and content settings as pairs: a constant key string and a mutable field
 * holding that setting's current value, seeded with a default. As a Kotlin object, it has one
 * instance per process, so a write to any field is seen by every later reader in that process.
 * Nothing here reads or writes the values itself. Other code assigns the fields and reads them,
 * and it must also set the areConfigurationFetched flag.
 */
package com.meltalin.livelocationmaps.free.funbyusama.adsConfig

object AdsConfig{

    /**
     * Each key is a const val, so it is inlined as a compile-time String wherever it is used. Its
     * matching var sits directly below it.
     */
    const val keyWeatherApi = "open_weather_api_key_on_program"
     var valweatherapiKey = ""


    const val keyFoursquareOnProgram = "foursquare_key_On_Program"
    /**
     * The default begins with "&" and is laid out as name=value query parameters, so it reads as a
     * suffix to append to a URL that already has a query string.
     */
    var valFoursquareOnProgram = "&client_id=YOUR_FOURSQUARE_CLIENT_ID&client_secret=YOUR_FOURSQUARE_CLIENT_SECRET&v=YOUR_FOURSQUARE_API_KEY"

    const val keyLoaderCapping = "interstitial_loader_capping"
    /**
     * Typed Long by the L suffix. 2L holds only until some caller assigns another value.
     */
    var valLoaderCapping = 2L

    /**
     * Starts false on every process start, since object state is not persisted. Setting it is left
     * to whatever code assigns the values below.
     */
    var areConfigurationFetched = false

    const val keyUnitIdSplashInterstitialAd = "admob_adunit_id_interstitial_splash"
    /**
     * This and the other unit id fields start as empty strings and keep that value until assigned.
     */
    var valUnitIdSplashInterstitial = ""

    const val keyUnitIdMainInterstitialAd = "admob_adunit_id_interstitial_main_menu"
    var valUnitIdMainInterstitial = ""

    const val keySplashInterstitialAdEnable = "admob_interstitial_splash_enable"
    var valSplashInterstitialEnable = true

    const val keyUnitIdSplashBannerAd = "admob_adunit_id_banner_splash"
    var valUnitIdSplashBanner = ""

    const val keyUnitIdAllBannerAd = "admob_adunit_id_buttons_banner_all"
    var valUnitIdAllBanner = ""

    const val keyUnitIdMainNativeAd = "admob_adunit_id_main_menu_native"
    var valUnitIdMainNativeAd = ""

    const val keyUnitIdNativeAll = "admob_adunit_id_native_all"
    var valUnitIdNativeAll = ""
    const val keyUnitIdNativeLanguage = "admob_adunit_id_native_language"
    var valUnitIdNativeLanguage = ""
    const val keyUnitIdNativeExitAd = "admob_adunit_id_native_exit"
    var valUnitIdNativeExitAd = ""

    /**
     * Every banner enable flag in this group defaults to true, so each reads true unless a caller
     * writes false.
     */
    const val keyVoiceBannerEnable = "banner_voice_navigation_button"
    var valVoiceBannerEnable = true

    const val key3dMapBannerEnable = "banner_3d_map_button"
    var val3dMapBannerEnable = true

    const val keyFavouritePlacesBannerEnable = "banner_favourite_places_button"
    var valFavouritePlacesBannerEnable = true

    const val keyMyLocationBannerEnable = "banner_my_location_button"
    var valMyLocationBannerEnable = true

    const val keyRouteNavigationBannerEnable = "banner_route_navigation_button"
    var valRouteNavigationBannerEnable = true

    const val keySatelliteMapBannerEnable = "banner_satellite_map_button"
    var valSatelliteMapBannerEnable = true

    const val keySevenWondersBannerEnable = "banner_seven_wonders_button"
    var valSevenWondersBannerEnable = true

    const val keyTrafficMapBannerEnable = "banner_traffic_map_button"
    var valTrafficMapBannerEnable = true

    const val keyWeatherForecastBannerEnable = "banner_weather_forcast_button"
    var valWeatherForecastBannerEnable = true

    const val keySplashBannerEnable = "banner_splash"
    var valSplashBannerEnable = true

    const val keySpeedoMeterBannerEnable = "banner_speedometer_button"
    var valSpeedoMeterBannerEnable = true

    const val keyNearByPlaceItemBannerEnable = "banner_nearbyplaces_inside_button"
    var valNearByPlaceItemBannerEnable = true

    const val keyFindRouteInSideBannerEnable = "banner_findroute_inside_button"
    var valFindRouteInSideBanner = true

    const val keyCompassBannerEnable = "banner_compass_button"
    var valCompassBannerEnable = true

    const val keyQiblaBannerEnable = "banner_qibla_button"
    var valQiblaBannerEnable = true


    // InterStitials Configuration Keys



    const val key3DInterstitialEnable = "interstitial_3d_map_button"
    /**
     * The interstitial flags follow the same key-then-var pattern as the banner flags, with one
     * Boolean per key, and all default to true.
     */
    var val3DInterstitialEnable = true

    const val keyFamousPlacesInterstitialEnable = "interstitial_famous_places_button"
    var valFamousPlacesInterstitialEnable = true

    const val keyFavouritePlacesInterstitialEnable = "interstitial_favourite_places_button"
    var valFavouritePlacesInterstitialEnable = true

    const val keyMyLocationInterstitialEnable = "interstitial_my_location_button"
    var valMyLocationInterstitialEnable = true

    const val keyNearByPlacesInterstitialEnable = "interstitial_nearby_places_button"
    var valNearByPlacesInterstitialEnable = true

    const val keyRouteNavigationInterstitialEnable = "interstitial_route_navigation_button"
    var valRouteNavigationInterstitialEnable = true

    const val keySatelliteMapInterstitialEnable = "interstitial_satellite_map_button"
    var valSatelliteMapInterstitialEnable = true

    const val keySevenWonderInterstitialEnable = "interstitial_seven_wonders_button"
    var valSevenWonderInterstitialEnable = true

    const val keyTrafficMapInterstitialEnable = "interstitial_traffic_map_button"
    var valTrafficMapInterstitialEnable = true


    const val keyVoiceNavigationInterstitialEnable = "interstitial_voice_navigation_button"
    var valVoiceNavigationInterstitialEnable = true

    const val keyWeatherForecastInterstitialEnable = "interstitial_weather_forcast_button"
    var valWeatherForecastInterstitialEnable = true


    const val keyCompassInterstitialEnable = "interstitial_compass_button"
    var valCompassInterstitialEnable = true

    const val keyQiblaInterstitialEnable = "interstitial_qibla_button"
    var valQiblaInterstitialEnable = true
    const val keySpeedometerInterstitialEnable = "interstitial_speedometer_button"
    var valSpeedometerInterstitialEnable = true
    const val keyLiveCameraInterstitialEnable = "interstitial_live_camera_button"
    var valLiveCameraInterstitialEnable = true


    //Native key
    const val keyMainNativeEnable = "native_main_menu"
    /**
     * The native flags also default to true. The key strings mix a "native_" prefix with an
     * "admob_native_" one, so each constant must be used as written.
     */
    var valMainNativeEnable = true

    const val keyNearByPlacesNativeEnable = "native_nearby_places_button"
    var valNearbyPlaceNativeEnabled = true

    const val keyFamousPlaceNativeEnabled = "native_famous_places_button"
    var valFamousPlacesNativeEnabled = true

    const val keyExitNativeEnabled = "admob_native_exit_enable"
    var valExitNativeEnabled = true

    const val keyLanguageNativeEnabled = "native_language"
    var valLanguageNativeEnabled = true

    const val keyLiveCamNativeEnabled = "native_live_camera_button"
    var valLiveCamNativeEnabled = true

    /**
     * Ten numbered pairs follow, from cam_video1_id to cam_video10_id, each a key and a String
     * field starting empty. Nothing here gathers them into a list, so a caller that wants all ten
     * must read each field by name.
     */
    const val keyCamVideo1Id = "cam_video1_id"
    var valCamVideo1Id = ""

    const  val keyCamVideo2Id = "cam_video2_id"
    var valCamVideo2Id = ""

    const val keyCamVideo3Id = "cam_video3_id"
    var valCamVideo3Id = ""

    const val keyCamVideo4Id = "cam_video4_id"
    var valCamVideo4Id = ""

    const val keyCamVideo5Id = "cam_video5_id"
    var valCamVideo5Id = ""

    const val keyCamVideo6Id = "cam_video6_id"
    var valCamVideo6Id = ""

    const val keyCamVideo7Id = "cam_video7_id"
    var valCamVideo7Id = ""

    const val keyCamVideo8Id = "cam_video8_id"
    var valCamVideo8Id = ""

    const val keyCamVideo9Id = "cam_video9_id"
    var valCamVideo9Id = ""

    const val keyCamVideo10Id = "cam_video10_id"
    /**
     * This is the last of the ten video id fields. Adding another id means adding a new key and
     * var pair here.
     */
    var valCamVideo10Id = ""



}
