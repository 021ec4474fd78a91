/*
 * Supplies the fixed data behind the app's list screens: a language picker, a set of landmarks
 * with coordinates, the home-screen feature tiles and the nearby-place categories. The language
 * list is built once and cached in this process-wide singleton. The other three lists are rebuilt
 * on every call from the Context passed in, so their labels are resolved through getString against
 * that Context's resources each time and follow its current locale. No generator reads another's
 * output or any shared mutable state, so they can be called in any order and as often as needed.
 * Three of the lists contain one entry with a literal placeholder label at a fixed position among
 * the real entries, so any code that counts, indexes or maps positions in those lists must allow
 * for it.
 */
package com.meltalin.livelocationmaps.free.funbyusama.lists

import android.annotation.SuppressLint
import android.content.Context
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.funbyusama.famousplace.FamousPlaceEntity
import com.meltalin.livelocationmaps.free.funbyusama.home.HomeEntity
import com.meltalin.livelocationmaps.free.funbyusama.languagaes.LanguageModel
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.NearByPlaceEntity

/**
 * Members of a Kotlin object are held statically, so lint would flag the Context field below as a
 * possible leak; this annotation silences that check for the whole object.
 */
@SuppressLint("StaticFieldLeak")
object ListObject {
    /**
     * Nullable and starting as null; because the object lives as long as its class stays loaded,
     * anything stored here stays reachable for that long.
     */
    private var _context: Context? = null


    /**
     * Kotlin's lazy defaults to synchronized mode, so generateLangList runs at most once, on the
     * first access from any thread. Every later access returns that same list and the same
     * LanguageModel objects, not fresh copies, so all callers share them.
     */
    val langList: List<LanguageModel> by lazy {
        generateLangList()
    }

    /**
     * Builds 18 entries in fixed order, each made of a drawable, a display name, a two-letter ISO
     * 639-1 language code and the flag false. The names are literal English strings rather than
     * string resources, so they read the same whatever the device locale is. This method takes no
     * Context, which is what lets the result be cached in langList.
     */
    private fun generateLangList(): List<LanguageModel> {
        // Callers see entries in exactly this order. For example, English is at index 0 and Urdu
        // is at index 17, so inserting or reordering entries shifts every later index.
        return listOf(
            LanguageModel(
                R.drawable.ic_flag_english,
                "English",
                "en",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "French",
                "fr",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Portuguese",
                "pt",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Spanish",
                "es",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Arabic",
                "ar",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Persian",
                "fa",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Indonesian",
                "id",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Khmer",
                "km",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Vietnamese",
                "vi",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Hindi",
                "hi",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Thai",
                "th",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Turkish",
                "tr",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Italian",
                "it",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Uzbek",
                "uz",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Ukrainian",
                "uk",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Azerbaijani",
                "az",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Russian",
                "ru",
                false
            ),
            LanguageModel(
                R.drawable.ic_flag_english,
                "Urdu",
                "ur",
                false
            )
        )
    }

    /**
     * Returns 37 entries; a new list is built on each call with labels from the given Context. The
     * fourth and fifth arguments read as latitude then longitude in decimal degrees, with south
     * and west negative; Machu Picchu's -13.1631, -72.5450 is south of the equator and west of
     * Greenwich. The placeholder sits at index 4, between the Great Wall and Burj al Arab, with
     * coordinates 0.0, 0.0 and the literal labels "ad" and "Dubai". The Louvre's country is also a
     * literal, "France", so it does not change with locale. The country label repeats across
     * entries (for example, six use united_states), so it cannot identify an entry.
     */
    fun generateFamousList(context: Context): List<FamousPlaceEntity> = with(context) { listOf(
        FamousPlaceEntity(
            R.drawable.pic_machu_picchu_famous_frag,
            getString(R.string.machu_picchu),
            getString(R.string.peru),
            -13.1631,
            -72.5450
        ),
        FamousPlaceEntity(
            R.drawable.pic_giza_pyramid_famous_frag,
            getString(R.string.giza_pyramid),
            getString(R.string.egypt),
            29.9773,
            31.1325
        ),
        FamousPlaceEntity(
            R.drawable.pic_golden_bridge_famous_frag,
            getString(R.string.golden_bridge),
            getString(R.string.california),
            37.8184,
            -122.4780
        ),
        FamousPlaceEntity(
            R.drawable.pic_wall_of_china_famous_frag,
            getString(R.string.wall_of_china),
            getString(R.string.china),
            40.4319,
            116.5704
        ),
        // Placeholder item marked "ad"
        FamousPlaceEntity(
            R.drawable.pic_burj_al_arab,
            "ad",
            "Dubai",
            0.0,
            0.0
        ),
        FamousPlaceEntity(
            R.drawable.pic_burj_al_arab,
            getString(R.string.burj_al_arab),
            getString(R.string.dubai),
            25.1413,
            55.1855
        ),
        FamousPlaceEntity(
            R.drawable.pic_tower_of_pisa,
            getString(R.string.tower_of_pisa),
            getString(R.string.italy),
            43.7230,
            10.3966
        ),
        FamousPlaceEntity(
            R.drawable.pic_kingdom_of_jordan,
            getString(R.string.petra),
            getString(R.string.kingdom_of_jordan),
            30.3285,
            35.4429
        ),
        FamousPlaceEntity(
            R.drawable.pic_mecca_famous_frag,
            getString(R.string.mecca),
            getString(R.string.saudi_arabia),
            21.3891,
            39.8579
        ),
        FamousPlaceEntity(
            R.drawable.pic_london_eye_famous_frag,
            getString(R.string.london_eye),
            getString(R.string.england),
            51.5033,
            -0.1195
        ),
        FamousPlaceEntity(
            R.drawable.pic_moai_on_easter_famous_frag,
            getString(R.string.moai_on_easter),
            getString(R.string.chile),
            -27.1127,
            -109.3497
        ),
        FamousPlaceEntity(
            R.drawable.pic_big_ben_famous_frag,
            getString(R.string.big_ben),
            getString(R.string.england),
            51.5007,
            -0.1246
        ),
        FamousPlaceEntity(
            R.drawable.pic_taj_mahal_famous_frag,
            getString(R.string.taj_mahal),
            getString(R.string.india),
            27.1751,
            78.0421
        ),
        FamousPlaceEntity(
            R.drawable.pic_time_square_famous_frag,
            getString(R.string.time_square),
            getString(R.string.united_states),
            40.7580,
            -73.9855
        ),
        FamousPlaceEntity(
            R.drawable.pic_colosseum_famous_frag,
            getString(R.string.colosseum),
            getString(R.string.italy),
            41.8902,
            12.4922
        ),
        FamousPlaceEntity(
            R.drawable.pic_burj_khalifa_famous_frag,
            getString(R.string.burj_khalifa),
            getString(R.string.dubai),
            25.2769,
            55.2962
        ),
        FamousPlaceEntity(
            R.drawable.pic_chichen_itza_famous_frag,
            getString(R.string.chichen_itza),
            getString(R.string.mexico),
            20.6843,
            -88.5678
        ),
        FamousPlaceEntity(
            R.drawable.pic_liberty_statue_famous_frag,
            getString(R.string.liberty_statue),
            getString(R.string.united_states),
            40.6892,
            -74.0445
        ),
        FamousPlaceEntity(
            R.drawable.pic_kremlin_famous_frag,
            getString(R.string.kremlin),
            getString(R.string.moscow),
            55.7512,
            37.6156
        ),
        FamousPlaceEntity(
            R.drawable.pic_kilimanjaro_famous_frag,
            getString(R.string.kilimanjaro),
            getString(R.string.tanzania),
            -3.0757,
            37.3530
        ),
        FamousPlaceEntity(
            R.drawable.pic_eiffel_tower_famous_frag,
            getString(R.string.eiffel_tower),
            getString(R.string.paris),
            48.8584,
            2.2945
        ),
        FamousPlaceEntity(
            R.drawable.pic_christ_redeemer_famous_frag,
            getString(R.string.christ_redeemer),
            getString(R.string.brazil),
            -22.9519,
            -43.2105
        ),
        FamousPlaceEntity(
            R.drawable.pic_hagia_sophia_famous_frag,
            getString(R.string.hagia_sophia),
            getString(R.string.istanbul),
            41.0085,
            28.9792
        ),
        FamousPlaceEntity(
            R.drawable.pic_bran_castle_famous_frag,
            getString(R.string.bran_castle),
            getString(R.string.romania),
            45.5160,
            25.3672
        ),
        FamousPlaceEntity(
            R.drawable.pic_capitol_hill_famous_frag,
            getString(R.string.capitol_hill),
            getString(R.string.united_states),
            38.8895,
            -77.0089
        ),
        FamousPlaceEntity(
            R.drawable.pic_sydney_opera_famous_frag,
            getString(R.string.sydney_opera),
            getString(R.string.australia),
            -33.8570,
            151.2152
        ),
        FamousPlaceEntity(
            R.drawable.pic_gate_in_berlin_famous_frag,
            getString(R.string.gate_in_berlin),
            getString(R.string.germany),
            52.5163,
            13.3777
        ),
        FamousPlaceEntity(
            R.drawable.pic_blue_mosque_famous_frag,
            getString(R.string.blue_mosque),
            getString(R.string.istanbul),
            41.0054,
            28.9768
        ),
        FamousPlaceEntity(
            R.drawable.pic_empire_state_famous_frag,
            getString(R.string.empire_state),
            getString(R.string.united_states),
            40.7484,
            -73.9857
        ),
        FamousPlaceEntity(
            R.drawable.pic_louvre_museum_famous_frag,
            getString(R.string.louvre_museum),
            "France",
            48.8606,
            2.3376
        ),
        FamousPlaceEntity(
            R.drawable.pic_acropolis_of_athens_famous_frag,
            getString(R.string.acropolis_of_athens),
            getString(R.string.greece),
            37.9715,
            23.7263
        ),
        FamousPlaceEntity(
            R.drawable.pic_sagrada_familia_famous_frag,
            getString(R.string.sagrada_familia),
            getString(R.string.spain),
            41.4040,
            2.1744
        ),
        FamousPlaceEntity(
            R.drawable.pic_bridge_in_london_famous_frag,
            getString(R.string.bridge_in_london),
            getString(R.string.england),
            51.5055,
            -0.0754
        ),
        FamousPlaceEntity(
            R.drawable.pic_ba_na_hills_famous_frag,
            getString(R.string.ba_na_hills),
            getString(R.string.vietnam),
            15.9960,
            107.9975
        ),
        FamousPlaceEntity(
            R.drawable.pic_grand_canyon_famous_frag,
            getString(R.string.grand_canyon),
            getString(R.string.united_states),
            36.1070,
            -112.1130
        ),
        FamousPlaceEntity(
            R.drawable.pic_angkor_wat_famous_frag,
            getString(R.string.angkor_wat),
            getString(R.string.cambodia),
            13.4125,
            103.8660
        ),
        FamousPlaceEntity(
            R.drawable.pic_mount_rushmore_famous_frag,
            getString(R.string.mount_rushmore),
            getString(R.string.united_states),
            43.8791,
            -103.4591
        )
    ) }


    /**
     * Returns 16 tiles, each holding a navigation action id, an icon, two label strings and a
     * string key. A caller can pass the action id to a navigation controller, and it only resolves
     * from the destination it was declared on. The ids here come from two families, homeFragment
     * and homeFragmentWithOutPager, so moving a tile between screens means checking its action.
     * The placeholder is at index 6, after the live camera tile, with action id 0, the literal
     * labels "ad " (note the trailing space) and "Italy", and an empty key. The first label is not
     * unique: the compass and speedometer tiles both use R.string.gps, while each real tile's key
     * is distinct. The trailing comma after the last entry is valid Kotlin.
     */
    fun generateHomeList(context: Context): List<HomeEntity> = with(context) { listOf(

        HomeEntity(
            R.id.action_homeFragment_to_routeFinderFragment,
            R.drawable.ic_route,
            getString(R.string.route),
            getString(R.string.navigation),
            "interstitial_route_navigation_button"
        ),
        HomeEntity(
            R.id.action_homeFragment_to_voiceRouteFragment,
            R.drawable.ic_voice,
            getString(R.string.voice),
            getString(R.string.navigation),
            "interstitial_voice_navigation_button"
        ),
        HomeEntity(
            R.id.action_homeFragment_to_satelliteViewFragment,
            R.drawable.ic_satellite,
            getString(R.string.satellite),
            getString(R.string.map),
            "interstitial_satellite_map_button"
        ),
        HomeEntity(
            R.id.action_homeFragment_to_trafficMapFragment,
            R.drawable.ic_traffic,
            getString(R.string.traffic),
            getString(R.string.map),
            "interstitial_traffic_map_button"
        ),
        HomeEntity(
            R.id.action_homeFragment_to_map3DFragment,
            R.drawable.ic_3d_map,
            getString(R.string.map_3d),
            getString(R.string.map),
            "interstitial_3d_map_button"
        ),

        HomeEntity(
            R.id.action_homeFragmentWithOutPager_to_liveCameraFragment,
            R.drawable.ic_live_cam,
            getString(R.string.live),
            getString(R.string.camera),
            "interstitial_live_camera_button"
        ),

        // Placeholder item marked "ad "
        HomeEntity(
            0,
            R.drawable.ic_weather,
            "ad ",
            "Italy",
            ""
        ),



        HomeEntity(
            R.id.action_homeFragment_to_weatherFragment,
            R.drawable.ic_weather,
            getString(R.string.weather),
            getString(R.string.forecast),
            "interstitial_weather_forcast_button"
        ),
        HomeEntity(
            R.id.action_homeFragment_to_nearByPlaceFragment,
            R.drawable.ic_nearby,
            getString(R.string.nearby),
            getString(R.string.places),
            "interstitial_nearby_places_button"

        ),
        HomeEntity(
            R.id.action_homeFragment_to_currentLocationFragment,
            R.drawable.ic_my_location,
            getString(R.string.my_location),
            getString(R.string.location),
            "interstitial_my_location_button"
        ),




        HomeEntity(
            R.id.action_homeFragment_to_sevenWondersFragment,
            R.drawable.ic_seven_wonders,
            getString(R.string.seven),
            getString(R.string.wonders),
            "interstitial_seven_wonders_button"
        ),
        HomeEntity(
            R.id.action_homeFragment_to_famousPlacesFragment,
            R.drawable.ic_famous_place,
            getString(R.string.famous),
            getString(R.string.places),
            "interstitial_famous_places_button"
        ),

        HomeEntity(
            R.id.action_homeFragmentWithOutPager_to_compassFragment,
            R.drawable.ic_compas,
            getString(R.string.gps),
            getString(R.string.compass),
            "interstitial_compass_button"
        ),
        HomeEntity(
            R.id.action_homeFragmentWithOutPager_to_qiblaDirectionFragment,
            R.drawable.ic_qibla,
            getString(R.string.qibla),
            getString(R.string.direction),
            "interstitial_qibla_button"
        ),
        HomeEntity(
            R.id.action_homeFragmentWithOutPager_to_speedoMeterFragment,
            R.drawable.ic_speedpmeter,
            getString(R.string.gps),
            getString(R.string.speedometer),
            "interstitial_speedometer_button"
        ),

        HomeEntity(
            R.id.action_homeFragment_to_favPlacesFragment,
            R.drawable.ic_favorite,
            getString(R.string.favorite),
            getString(R.string.places),
            "interstitial_favourite_places_button"


        ),
    ) }
    /**
     * Returns 33 categories, each holding an icon, a label, two coordinates that are always 0.0
     * here, and an integer passed through unchanged. The placeholder is at index 8, between
     * restaurant and church, labelled "AD" in capitals. It reuses the church icon and the same
     * integer, 12101, so that integer alone cannot tell the placeholder from the church entry.
     * Court, car rental and car repair carry 0 as their integer. Across the three lists the
     * placeholder labels are spelled "ad", "ad " and "AD", so code that detects them has to match
     * each spelling exactly, including case and the trailing space.
     */
    fun generateNearPlaceList(context: Context): List<NearByPlaceEntity> = with(context) { listOf(

        NearByPlaceEntity(R.drawable.ic_airport,getString(R.string.airport),0.0,0.0,19031),
        NearByPlaceEntity(R.drawable.ic_bank,getString(R.string.bank),0.0,0.0,11045),
        NearByPlaceEntity(R.drawable.ic_bakery,getString(R.string.bakery),0.0,0.0,13002),
        NearByPlaceEntity(R.drawable.ic_fuel,getString(R.string.fuel),0.0,0.0,19007),

        NearByPlaceEntity(R.drawable.ic_court,getString(R.string.court),0.0,0.0,0),
        NearByPlaceEntity(R.drawable.ic_car_rental,getString(R.string.car_rental),0.0,0.0,0),

        NearByPlaceEntity(R.drawable.ic_hospital,getString(R.string.hospital),0.0,0.0,15014),
        NearByPlaceEntity(R.drawable.ic_restaurant,getString(R.string.restaurant),0.0,0.0,13065),
        // Placeholder item marked "AD"
        NearByPlaceEntity(R.drawable.ic_church,"AD",0.0,0.0,12101),
        NearByPlaceEntity(R.drawable.ic_church,getString(R.string.church),0.0,0.0,12101),

        NearByPlaceEntity(R.drawable.ic_medical,getString(R.string.medical),0.0,0.0,15016),
        NearByPlaceEntity(R.drawable.ic_hotel,getString(R.string.hotel),0.0,0.0,13013),
        NearByPlaceEntity(R.drawable.ic_library,getString(R.string.library),0.0,0.0,12080),
        NearByPlaceEntity(R.drawable.ic_shopping,getString(R.string.shopping),0.0,0.0,17114),

        NearByPlaceEntity(R.drawable.ic_theater,getString(R.string.theater),0.0,0.0,10043),
        NearByPlaceEntity(R.drawable.ic_museum,getString(R.string.museum),0.0,0.0,10027),
        NearByPlaceEntity(R.drawable.ic_market,getString(R.string.market),0.0,0.0,17144),
        NearByPlaceEntity(R.drawable.ic_zoo,getString(R.string.zoo),0.0,0.0,10056),
        NearByPlaceEntity(R.drawable.ic_stadium,getString(R.string.stadium),0.0,0.0,10051),

        NearByPlaceEntity(R.drawable.ic_park,getString(R.string.park),0.0,0.0,16032),
        NearByPlaceEntity(R.drawable.ic_hindu_temple,getString(R.string.hindu_temple),0.0,0.0,12103),
        NearByPlaceEntity(R.drawable.ic_pharmacy,getString(R.string.pharmacy),0.0,0.0,17145),
        NearByPlaceEntity(R.drawable.ic_car_repair,getString(R.string.car_repair),0.0,0.0,0),
        NearByPlaceEntity(R.drawable.ic_taxi_stand,getString(R.string.taxi_stand),0.0,0.0,19049),
        NearByPlaceEntity(R.drawable.ic_train_sation,getString(R.string.train_station),0.0,0.0,19047),
        NearByPlaceEntity(R.drawable.ic_bus_stop,getString(R.string.bus_stop),0.0,0.0,19043),
        NearByPlaceEntity(R.drawable.ic_police_station,getString(R.string.police_station),0.0,0.0,12072),
        NearByPlaceEntity(R.drawable.ic_spa,getString(R.string.spa),0.0,0.0,11073),
        NearByPlaceEntity(R.drawable.ic_saloon,getString(R.string.saloon),0.0,0.0,11061),
        NearByPlaceEntity(R.drawable.ic_car_wash,getString(R.string.car_wash),0.0,0.0,11011),
        NearByPlaceEntity(R.drawable.ic_dentist,getString(R.string.dentist),0.0,0.0,15007),
        NearByPlaceEntity(R.drawable.ic_grocery,getString(R.string.grocery),0.0,0.0,17069),
        NearByPlaceEntity(R.drawable.ic_pizza,getString(R.string.pizza),0.0,0.0,13145),
    ) }




}
