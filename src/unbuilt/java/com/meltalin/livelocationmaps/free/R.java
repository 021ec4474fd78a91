package com.meltalin.livelocationmaps.free;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int bottom_sheet_slide_down = 2130771985;
        public static int bottom_sheet_slide_up = 2130771986;
        public static int btn_anim = 2130771987;
        public static int dialog_main_hide_amination = 2130772004;
        public static int dialog_main_show_amination = 2130772005;
        public static int dialog_root_hide_amin = 2130772006;
        public static int dialog_root_show_amin = 2130772007;
        public static int fade_in = 2130772008;
        public static int fade_in_anim = 2130772009;
        public static int fade_out_anim = 2130772010;
        public static int rotatr = 2130772035;
        public static int shake = 2130772036;
        public static int slide_in_left = 2130772038;
        public static int slide_in_right = 2130772039;
        public static int slide_out_left = 2130772040;
        public static int slide_out_right = 2130772041;

        private anim() {
        }
    }

    public static final class attr {
        public static int borderColor = 2130903207;
        public static int borderSize = 2130903210;
        public static int fillColor = 2130903589;
        public static int fontName = 2130903629;
        public static int maxSpeed = 2130904027;
        public static int metricText = 2130904035;
        public static int textColor = 2130904492;
        public static int textGap = 2130904497;

        private attr() {
        }
    }

    public static final class color {
        public static int app_black = 2131034145;
        public static int app_grey_light_light = 2131034146;
        public static int black = 2131034151;
        public static int blue = 2131034152;
        public static int blue_dark = 2131034153;
        public static int blue_light = 2131034154;
        public static int edtColorDestination = 2131034226;
        public static int grey_light = 2131034231;
        public static int grey_lighter = 2131034232;
        public static int ic_error = 2131034235;
        public static int primaryblack = 2131034955;
        public static int red = 2131034956;
        public static int statusBarColorHalfWhite = 2131034963;
        public static int thumbColor = 2131034970;
        public static int txtColorCurrentLocation = 2131034973;
        public static int txtColorEasier = 2131034974;
        public static int txtColorLightGray = 2131034975;
        public static int txtColorMediumGray = 2131034976;
        public static int txtColorPermission = 2131034977;
        public static int txtColorToolbar = 2131034978;
        public static int txtColorWeather = 2131034979;
        public static int txtPlaceHolderColor = 2131034980;
        public static int white = 2131034981;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131100389;
        public static int activity_vertical_margin = 2131100390;
        public static int dialog_width = 2131100469;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ad_media_bg = 2131165317;
        public static int ad_shape = 2131165318;
        public static int app_icon = 2131165326;
        public static int bg_btn = 2131165329;
        public static int bg_btn_copy = 2131165330;
        public static int bg_btn_gray = 2131165331;
        public static int bg_btn_share = 2131165332;
        public static int bg_btn_splash = 2131165333;
        public static int bg_card_view_grey = 2131165334;
        public static int bg_card_view_grey_voice_navigation = 2131165335;
        public static int bg_card_weather_frag = 2131165336;
        public static int bg_cardview_days_weather = 2131165337;
        public static int bg_dialog_current_location = 2131165338;
        public static int bg_dialog_route_finding = 2131165339;
        public static int bg_drawer_header = 2131165340;
        public static int bg_edt = 2131165341;
        public static int bg_edt_route_navigation = 2131165342;
        public static int bg_edt_white = 2131165343;
        public static int bg_famous_native_ad = 2131165344;
        public static int bg_fav_item = 2131165345;
        public static int bg_home_header = 2131165346;
        public static int bg_home_items = 2131165347;
        public static int bg_item_seletec_language = 2131165348;
        public static int bg_map_type = 2131165349;
        public static int bg_native_ad = 2131165350;
        public static int bg_near_by_place = 2131165351;
        public static int bg_nearbyplace = 2131165352;
        public static int bg_route_selected = 2131165353;
        public static int bg_routes_selected = 2131165354;
        public static int bg_routes_unselected = 2131165355;
        public static int bg_selected_route = 2131165356;
        public static int bg_splash = 2131165357;
        public static int bg_suggestion_rv = 2131165358;
        public static int bg_tablayout = 2131165359;
        public static int bg_traffic_cardview = 2131165360;
        public static int bg_txt_compass = 2131165361;
        public static int bg_txt_large_compass = 2131165362;
        public static int bg_txt_qibla_direction = 2131165363;
        public static int bg_txt_speedometer = 2131165364;
        public static int bg_txt_splash = 2131165365;
        public static int bg_txt_unit_speedo_meter = 2131165366;
        public static int bg_unselected_routes = 2131165367;
        public static int btn_my_location = 2131165372;
        public static int button_back = 2131165377;
        public static int c_cloud = 2131165378;
        public static int compass_icon = 2131165398;
        public static int coordinatesback = 2131165399;
        public static int copy = 2131165400;
        public static int copyss = 2131165401;
        public static int cross_select = 2131165402;
        public static int current_loc_two = 2131165403;
        public static int custom_progress_drawable = 2131165404;
        public static int custommarker = 2131165405;
        public static int dialog_background = 2131165411;
        public static int direction = 2131165412;
        public static int direction_bg = 2131165413;
        public static int earth_map = 2131165414;
        public static int edit_back = 2131165415;
        public static int edit_style = 2131165416;
        public static int edit_style_layout = 2131165417;
        public static int edit_style_layoutcopmpass = 2131165418;
        public static int edit_styleborder = 2131165419;
        public static int error_img_foreground = 2131165420;
        public static int feed_back = 2131165423;
        public static int first_tutorial_screen = 2131165426;
        public static int gps_altimeter = 2131165429;
        public static int hybridmap = 2131165432;
        public static int ic_3d_map = 2131165433;
        public static int ic_action_pause = 2131165434;
        public static int ic_action_play = 2131165435;
        public static int ic_action_refresh = 2131165436;
        public static int ic_airport = 2131165437;
        public static int ic_arrow_back_white_48dp = 2131165439;
        public static int ic_arrow_qibla_direction = 2131165442;
        public static int ic_arrow_up_rate_us = 2131165444;
        public static int ic_back_arrow = 2131165445;
        public static int ic_bakery = 2131165449;
        public static int ic_bank = 2131165450;
        public static int ic_blocking_traffic = 2131165451;
        public static int ic_bottom_circle_needle = 2131165452;
        public static int ic_bus_stop = 2131165453;
        public static int ic_cancel_dialog = 2131165460;
        public static int ic_car_rental = 2131165461;
        public static int ic_car_repair = 2131165462;
        public static int ic_car_wash = 2131165463;
        public static int ic_church = 2131165464;
        public static int ic_compas = 2131165470;
        public static int ic_copy = 2131165474;
        public static int ic_court = 2131165475;
        public static int ic_current_location = 2131165476;
        public static int ic_current_location_3 = 2131165477;
        public static int ic_current_location_indicator = 2131165478;
        public static int ic_current_location_voice_route = 2131165479;
        public static int ic_delete = 2131165480;
        public static int ic_dentist = 2131165481;
        public static int ic_direction_normal = 2131165482;
        public static int ic_direction_pressed = 2131165483;
        public static int ic_dot_qibla = 2131165484;
        public static int ic_drawer = 2131165485;
        public static int ic_edit_fav_place = 2131165486;
        public static int ic_edt_current_loc = 2131165487;
        public static int ic_edt_destination_loc = 2131165488;
        public static int ic_edt_line_horizontal = 2131165489;
        public static int ic_edt_swipe_loc = 2131165490;
        public static int ic_famous_place = 2131165493;
        public static int ic_favorite = 2131165494;
        public static int ic_feedback_drawer = 2131165495;
        public static int ic_flag_english = 2131165496;
        public static int ic_fuel = 2131165497;
        public static int ic_fullscreen_black = 2131165498;
        public static int ic_fullscreen_black_24dp = 2131165499;
        public static int ic_grocery = 2131165500;
        public static int ic_high_traffic = 2131165501;
        public static int ic_hindu_temple = 2131165502;
        public static int ic_home_drawer = 2131165503;
        public static int ic_hospital = 2131165504;
        public static int ic_hotel = 2131165505;
        public static int ic_humidity = 2131165506;
        public static int ic_kabah = 2131165507;
        public static int ic_lang_drawer = 2131165515;
        public static int ic_launcher_background = 2131165516;
        public static int ic_library = 2131165517;
        public static int ic_line_btw_edt = 2131165518;
        public static int ic_live_cam = 2131165519;
        public static int ic_location_name_weather = 2131165520;
        public static int ic_marker = 2131165568;
        public static int ic_market = 2131165569;
        public static int ic_medical = 2131165570;
        public static int ic_menu_3d = 2131165571;
        public static int ic_menu_default = 2131165572;
        public static int ic_menu_route = 2131165573;
        public static int ic_menu_satellite = 2131165574;
        public static int ic_menu_traffic = 2131165575;
        public static int ic_mic = 2131165577;
        public static int ic_mic_black = 2131165578;
        public static int ic_mic_black_36dp = 2131165579;
        public static int ic_mic_voice_route = 2131165580;
        public static int ic_museum = 2131165585;
        public static int ic_my_location = 2131165586;
        public static int ic_my_location_black_24dp = 2131165587;
        public static int ic_my_location_map = 2131165588;
        public static int ic_nearby = 2131165590;
        public static int ic_nearbyplace_item = 2131165591;
        public static int ic_needle_just = 2131165592;
        public static int ic_needle_speedometer = 2131165593;
        public static int ic_needle_speedometer_whole = 2131165594;
        public static int ic_new_qibla_arrow = 2131165595;
        public static int ic_niddle_compass = 2131165596;
        public static int ic_niddle_speedo = 2131165597;
        public static int ic_normal_traffic = 2131165598;
        public static int ic_notification = 2131165602;
        public static int ic_other_drawer = 2131165604;
        public static int ic_park = 2131165605;
        public static int ic_pharmacy = 2131165606;
        public static int ic_pizza = 2131165607;
        public static int ic_player = 2131165608;
        public static int ic_police_station = 2131165609;
        public static int ic_pressure = 2131165610;
        public static int ic_privacy_drawer = 2131165611;
        public static int ic_qibla = 2131165612;
        public static int ic_qibla_direction = 2131165613;
        public static int ic_qibla_direction_arrow = 2131165614;
        public static int ic_rate_us_drawer = 2131165615;
        public static int ic_restaurant = 2131165616;
        public static int ic_route = 2131165620;
        public static int ic_route_bycycle = 2131165621;
        public static int ic_route_bycycle_selected = 2131165622;
        public static int ic_route_car = 2131165623;
        public static int ic_route_car_selected = 2131165624;
        public static int ic_route_train = 2131165629;
        public static int ic_route_walk = 2131165630;
        public static int ic_route_walk_selected = 2131165631;
        public static int ic_saloon = 2131165632;
        public static int ic_satellite = 2131165633;
        public static int ic_search = 2131165634;
        public static int ic_search_black_24dp = 2131165636;
        public static int ic_search_lang = 2131165637;
        public static int ic_select_button = 2131165638;
        public static int ic_seven_wonders = 2131165639;
        public static int ic_share = 2131165640;
        public static int ic_share_drawer = 2131165641;
        public static int ic_shopping = 2131165642;
        public static int ic_spa = 2131165645;
        public static int ic_speedo_meter = 2131165646;
        public static int ic_speedometer_needle = 2131165647;
        public static int ic_speedpmeter = 2131165648;
        public static int ic_stadium = 2131165649;
        public static int ic_sun = 2131165650;
        public static int ic_sunrise = 2131165651;
        public static int ic_sunset = 2131165652;
        public static int ic_taxi_stand = 2131165653;
        public static int ic_theater = 2131165654;
        public static int ic_thumbs_down = 2131165655;
        public static int ic_title_splash = 2131165656;
        public static int ic_traffic = 2131165657;
        public static int ic_train_sation = 2131165658;
        public static int ic_very_high_traffic = 2131165659;
        public static int ic_view_line = 2131165660;
        public static int ic_voice = 2131165661;
        public static int ic_weather = 2131165662;
        public static int ic_weather_tools = 2131165663;
        public static int ic_wind = 2131165664;
        public static int ic_zoo = 2131165665;
        public static int icon_new = 2131165666;
        public static int info = 2131165667;
        public static int loading = 2131165669;
        public static int map_type_3d = 2131165685;
        public static int map_type_default = 2131165686;
        public static int map_type_satellite = 2131165687;
        public static int map_type_terrain = 2131165688;
        public static int map_type_traffic = 2131165689;
        public static int mapbox_marker_icon_default = 2131165704;
        public static int mapview = 2131165719;
        public static int mapviewstyle = 2131165720;
        public static int measure_map = 2131165731;
        public static int microphone_black = 2131165732;
        public static int more_apps = 2131165733;
        public static int my_place_holder = 2131165771;
        public static int near_restaurants = 2131165773;
        public static int normalmap = 2131165774;
        public static int offline_map = 2131165790;
        public static int pic_acropolis_of_athens_famous_frag = 2131165791;
        public static int pic_angkor_wat_famous_frag = 2131165792;
        public static int pic_ba_na_hills_famous_frag = 2131165793;
        public static int pic_big_ben_famous_frag = 2131165794;
        public static int pic_blue_mosque_famous_frag = 2131165795;
        public static int pic_bran_castle_famous_frag = 2131165796;
        public static int pic_bridge_in_london_famous_frag = 2131165797;
        public static int pic_burj_al_arab = 2131165798;
        public static int pic_burj_khalifa_famous_frag = 2131165799;
        public static int pic_capitol_hill_famous_frag = 2131165800;
        public static int pic_chichen_itza = 2131165801;
        public static int pic_chichen_itza_famous_frag = 2131165802;
        public static int pic_christ_of_reeemer = 2131165803;
        public static int pic_christ_redeemer_famous_frag = 2131165804;
        public static int pic_colosseum = 2131165805;
        public static int pic_colosseum_famous_frag = 2131165806;
        public static int pic_compass = 2131165807;
        public static int pic_eiffel_tower_famous_frag = 2131165808;
        public static int pic_empire_state_famous_frag = 2131165809;
        public static int pic_error = 2131165810;
        public static int pic_exit_dialog = 2131165811;
        public static int pic_fav_places = 2131165812;
        public static int pic_gate_in_berlin_famous_frag = 2131165813;
        public static int pic_giza_pyramid_famous_frag = 2131165814;
        public static int pic_golden_bridge_famous_frag = 2131165815;
        public static int pic_grand_canyon_famous_frag = 2131165816;
        public static int pic_hagia_sophia_famous_frag = 2131165817;
        public static int pic_kilimanjaro_famous_frag = 2131165818;
        public static int pic_kingdom_of_jordan = 2131165819;
        public static int pic_kremlin_famous_frag = 2131165820;
        public static int pic_liberty_statue_famous_frag = 2131165821;
        public static int pic_london_eye_famous_frag = 2131165822;
        public static int pic_louvre_museum_famous_frag = 2131165823;
        public static int pic_machu_picchu = 2131165824;
        public static int pic_machu_picchu_famous_frag = 2131165825;
        public static int pic_mecca = 2131165826;
        public static int pic_mecca_famous_frag = 2131165827;
        public static int pic_moai_on_easter_famous_frag = 2131165828;
        public static int pic_mount_rushmore_famous_frag = 2131165829;
        public static int pic_permission = 2131165830;
        public static int pic_petra = 2131165831;
        public static int pic_rate_us_dialog = 2131165832;
        public static int pic_sagrada_familia_famous_frag = 2131165833;
        public static int pic_splash = 2131165834;
        public static int pic_sydney_opera_famous_frag = 2131165835;
        public static int pic_taj_mahal = 2131165836;
        public static int pic_taj_mahal_famous_frag = 2131165837;
        public static int pic_time_square_famous_frag = 2131165838;
        public static int pic_tower_of_pisa = 2131165839;
        public static int pic_wall_china = 2131165840;
        public static int pic_wall_of_china = 2131165841;
        public static int pic_wall_of_china_famous_frag = 2131165842;
        public static int play = 2131165843;
        public static int position_on_map = 2131165844;
        public static int privacy_policy = 2131165845;
        public static int progress_shape = 2131165846;
        public static int quite = 2131165847;
        public static int random = 2131165848;
        public static int rect_current_location = 2131165849;
        public static int red_marker = 2131165850;
        public static int reloadd = 2131165851;
        public static int ripple_effect = 2131165852;
        public static int round_corner_bg = 2131165853;
        public static int rout_map = 2131165855;
        public static int rout_mapp = 2131165856;
        public static int route = 2131165857;
        public static int route_car = 2131165858;
        public static int route_car_collor = 2131165859;
        public static int route_coordiantes = 2131165860;
        public static int route_direction_map = 2131165861;
        public static int route_position = 2131165862;
        public static int satellitemap = 2131165863;
        public static int search = 2131165864;
        public static int second_tutorial = 2131165865;
        public static int share = 2131165866;
        public static int share_app = 2131165867;
        public static int speed_alert = 2131165869;
        public static int splash_icon = 2131165870;
        public static int street_view = 2131165871;
        public static int streetview = 2131165872;
        public static int t_christ_the_redeemer7 = 2131165874;
        public static int t_egyptian_museum5 = 2131165875;
        public static int t_epcot8 = 2131165876;
        public static int t_gasadalur3 = 2131165877;
        public static int t_gojal_valley9 = 2131165878;
        public static int t_mont_blanc2 = 2131165879;
        public static int t_pantheon_rome4 = 2131165880;
        public static int t_singapore_flyer1 = 2131165881;
        public static int t_tian_tan_buddha10 = 2131165882;
        public static int t_tower_of_6elem6 = 2131165883;
        public static int tab_indicator = 2131165884;
        public static int terrainmap = 2131165885;
        public static int testing_edt = 2131165887;
        public static int tourist_places = 2131165890;
        public static int txt_map_drawer = 2131165892;
        public static int without_tool_route = 2131165894;

        private drawable() {
        }
    }

    public static final class font {
        public static int montserrat_black = 2131230720;
        public static int montserrat_bold = 2131230721;
        public static int montserrat_light = 2131230722;
        public static int montserrat_medium = 2131230723;
        public static int montserrat_regular = 2131230724;
        public static int montserrat_semibold = 2131230725;
        public static int poppins_black = 2131230726;
        public static int poppins_bold = 2131230727;
        public static int poppins_extrabold = 2131230728;
        public static int poppins_medium = 2131230729;
        public static int poppins_regular = 2131230730;
        public static int poppins_semibold = 2131230731;

        private font() {
        }
    }

    public static final class id {
        public static int aboutustitle = 2131296299;

        public static int action_addFavFragment_to_favPlacesFragment = 2131296338;
        public static int action_favPlacesFragment_to_addFavFragment = 2131296349;
        public static int action_homeFragmentWithOutPager_to_compassFragment = 2131296350;
        public static int action_homeFragmentWithOutPager_to_languagesFragment = 2131296351;
        public static int action_homeFragmentWithOutPager_to_liveCameraFragment = 2131296352;
        public static int action_homeFragmentWithOutPager_to_qiblaDirectionFragment = 2131296353;
        public static int action_homeFragmentWithOutPager_to_speedoMeterFragment = 2131296354;
        public static int action_homeFragment_to_currentLocationFragment = 2131296355;
        public static int action_homeFragment_to_famousPlacesFragment = 2131296356;
        public static int action_homeFragment_to_favPlacesFragment = 2131296357;
        public static int action_homeFragment_to_map3DFragment = 2131296358;
        public static int action_homeFragment_to_nearByPlaceFragment = 2131296359;
        public static int action_homeFragment_to_routeFinderFragment = 2131296360;
        public static int action_homeFragment_to_satelliteViewFragment = 2131296361;
        public static int action_homeFragment_to_sevenWondersFragment = 2131296362;
        public static int action_homeFragment_to_trafficMapFragment = 2131296363;
        public static int action_homeFragment_to_voiceRouteFragment = 2131296364;
        public static int action_homeFragment_to_weatherFragment = 2131296365;
        public static int action_languagesFragment_to_homeFragmentWithOutPager = 2131296367;
        public static int action_languagesFragment_to_permissionFragment = 2131296368;
        public static int action_nearByPlaceFragment_to_nearByPlaceItemFragment = 2131296374;
        public static int action_permissionFragment_to_homeFragmentWithOutPager = 2131296375;
        public static int action_splashFragment_to_homeFragmentWithOutPager = 2131296376;
        public static int action_splashFragment_to_languagesFragment = 2131296377;
        public static int action_splashFragment_to_permissionFragment = 2131296378;
        public static int action_tutorial = 2131296380;

        public static int activeapp = 2131296382;
        public static int ad_advertiser = 2131296385;
        public static int ad_app_icon = 2131296386;
        public static int ad_body = 2131296387;
        public static int ad_call_to_action = 2131296388;
        public static int ad_headline = 2131296389;
        public static int ad_layout = 2131296390;
        public static int ad_media = 2131296391;
        public static int ad_price = 2131296392;
        public static int ad_stars = 2131296393;
        public static int ad_store = 2131296394;
        public static int ad_view = 2131296395;
        public static int ad_view_container = 2131296396;
        public static int addFavFragment = 2131296398;
        public static int appCompatImageView = 2131296415;
        public static int appCompatImageView10 = 2131296416;
        public static int appCompatImageView11 = 2131296417;
        public static int appCompatImageView12 = 2131296418;
        public static int appCompatImageView13 = 2131296419;
        public static int appCompatImageView14 = 2131296420;
        public static int appCompatImageView15 = 2131296421;
        public static int appCompatImageView16 = 2131296422;
        public static int appCompatImageView17 = 2131296423;
        public static int appCompatImageView18 = 2131296424;
        public static int appCompatImageView19 = 2131296425;
        public static int appCompatImageView2 = 2131296426;
        public static int appCompatImageView20 = 2131296427;
        public static int appCompatImageView21 = 2131296428;
        public static int appCompatImageView22 = 2131296429;
        public static int appCompatImageView23 = 2131296430;
        public static int appCompatImageView24 = 2131296431;
        public static int appCompatImageView25 = 2131296432;
        public static int appCompatImageView26 = 2131296433;
        public static int appCompatImageView27 = 2131296434;
        public static int appCompatImageView28 = 2131296435;
        public static int appCompatImageView29 = 2131296436;
        public static int appCompatImageView3 = 2131296437;
        public static int appCompatImageView30 = 2131296438;
        public static int appCompatImageView31 = 2131296439;
        public static int appCompatImageView32 = 2131296440;
        public static int appCompatImageView322 = 2131296441;
        public static int appCompatImageView33 = 2131296442;
        public static int appCompatImageView34 = 2131296443;
        public static int appCompatImageView35 = 2131296444;
        public static int appCompatImageView36 = 2131296445;
        public static int appCompatImageView38 = 2131296446;
        public static int appCompatImageView39 = 2131296447;
        public static int appCompatImageView4 = 2131296448;
        public static int appCompatImageView40 = 2131296449;
        public static int appCompatImageView41 = 2131296450;
        public static int appCompatImageView42 = 2131296451;
        public static int appCompatImageView43 = 2131296452;
        public static int appCompatImageView44 = 2131296453;
        public static int appCompatImageView5 = 2131296454;
        public static int appCompatImageView6 = 2131296455;
        public static int appCompatImageView7 = 2131296456;
        public static int appCompatImageView77 = 2131296457;
        public static int appCompatImageView8 = 2131296458;
        public static int appCompatImageView9 = 2131296459;
        public static int appCompatTextView = 2131296460;
        public static int appCompatTextView10 = 2131296461;
        public static int appCompatTextView11 = 2131296462;
        public static int appCompatTextView12 = 2131296463;
        public static int appCompatTextView13 = 2131296464;
        public static int appCompatTextView14 = 2131296465;
        public static int appCompatTextView15 = 2131296466;
        public static int appCompatTextView16 = 2131296467;
        public static int appCompatTextView17 = 2131296468;
        public static int appCompatTextView18 = 2131296469;
        public static int appCompatTextView19 = 2131296470;
        public static int appCompatTextView2 = 2131296471;
        public static int appCompatTextView20 = 2131296472;
        public static int appCompatTextView21 = 2131296473;
        public static int appCompatTextView22 = 2131296474;
        public static int appCompatTextView23 = 2131296475;
        public static int appCompatTextView24 = 2131296476;
        public static int appCompatTextView25 = 2131296477;
        public static int appCompatTextView26 = 2131296478;
        public static int appCompatTextView27 = 2131296479;
        public static int appCompatTextView28 = 2131296480;
        public static int appCompatTextView29 = 2131296481;
        public static int appCompatTextView3 = 2131296482;
        public static int appCompatTextView30 = 2131296483;
        public static int appCompatTextView31 = 2131296484;
        public static int appCompatTextView32 = 2131296485;
        public static int appCompatTextView33 = 2131296486;
        public static int appCompatTextView34 = 2131296487;
        public static int appCompatTextView35 = 2131296488;
        public static int appCompatTextView4 = 2131296489;
        public static int appCompatTextView40 = 2131296490;
        public static int appCompatTextView41 = 2131296491;
        public static int appCompatTextView45 = 2131296492;
        public static int appCompatTextView46 = 2131296493;
        public static int appCompatTextView48 = 2131296494;
        public static int appCompatTextView5 = 2131296495;
        public static int appCompatTextView52 = 2131296496;
        public static int appCompatTextView53 = 2131296497;
        public static int appCompatTextView54 = 2131296498;
        public static int appCompatTextView55 = 2131296499;
        public static int appCompatTextView56 = 2131296500;
        public static int appCompatTextView57 = 2131296501;
        public static int appCompatTextView6 = 2131296502;
        public static int appCompatTextView7 = 2131296503;
        public static int appCompatTextView8 = 2131296504;
        public static int appCompatTextView9 = 2131296505;
        public static int appstartbtn = 2131296506;

        public static int banner = 2131296516;
        public static int blanckView = 2131296522;
        public static int bottom_sheet = 2131296525;

        public static int btn3DMap = 2131296537;
        public static int btnAdd = 2131296538;
        public static int btnAddPlace = 2131296539;
        public static int btnAllowPermission = 2131296540;
        public static int btnCancel = 2131296541;
        public static int btnCancelDialog = 2131296542;
        public static int btnChichenItza = 2131296543;
        public static int btnChristOfRedeemer = 2131296544;
        public static int btnColosseum = 2131296545;
        public static int btnCopyLocation = 2131296546;
        public static int btnDelete = 2131296547;
        public static int btnDone = 2131296548;
        public static int btnExitApp = 2131296549;
        public static int btnFamousPlaces = 2131296550;
        public static int btnFavPlaces = 2131296551;
        public static int btnGetStarted = 2131296552;
        public static int btnGotIt = 2131296553;
        public static int btnMachuPicchu = 2131296554;
        public static int btnMoveToCurrentLocation = 2131296555;
        public static int btnMyCurrentLocation = 2131296556;
        public static int btnNearByPlaces = 2131296557;
        public static int btnPetra = 2131296558;
        public static int btnRateUS = 2131296559;
        public static int btnRouteFinder = 2131296560;
        public static int btnSatellite = 2131296561;
        public static int btnSevenWonders = 2131296562;
        public static int btnShareLocation = 2131296563;
        public static int btnSpeak = 2131296564;
        public static int btnStart = 2131296565;
        public static int btnStartNavigation = 2131296566;
        public static int btnStartRoute = 2131296567;
        public static int btnTajMahal = 2131296568;
        public static int btnTrafficMap = 2131296569;
        public static int btnVoiceNavigation = 2131296570;
        public static int btnWallOfChina = 2131296571;
        public static int btn_no = 2131296572;
        public static int btn_yes = 2131296573;

        public static int button_accept = 2131296575;
        public static int button_cancel = 2131296576;

        public static int cancelDialog = 2131296582;

        public static int compassFragment = 2131296605;
        public static int compass_rose_image = 2131296606;

        public static int constraintLayout = 2131296610;
        public static int constraintLayout10 = 2131296611;
        public static int constraintLayout2 = 2131296612;
        public static int constraintLayout4 = 2131296613;
        public static int constraintLayout5 = 2131296614;
        public static int constraintLayout6 = 2131296615;
        public static int constraintLayout7 = 2131296616;
        public static int constraintLayout8 = 2131296617;
        public static int constraintLayout9 = 2131296618;
        public static int constraintLayoutSearch = 2131296619;

        public static int contentDialog = 2131296622;
        public static int currentLocationFragment = 2131296630;

        public static int defaultMapStyle = 2131296641;

        public static int device_heading_indicator = 2131296650;

        public static int dialog_rootView = 2131296651;

        public static int drawerLayout = 2131296671;

        public static int edtCurrentLocation = 2131296681;
        public static int edtDest = 2131296682;
        public static int edtSeachCity = 2131296683;
        public static int edtSeachCity2 = 2131296684;
        public static int edt_speed_limit = 2131296685;

        public static int exit_rateus = 2131296696;

        public static int famousPlaceRecycleView = 2131296701;
        public static int famousPlacesFragment = 2131296702;
        public static int favPlaceRv = 2131296703;
        public static int favPlacesFragment = 2131296704;
        public static int feedBack = 2131296706;

        public static int firstRoute = 2131296717;
        public static int firsttext = 2131296718;

        public static int flAdPlaceholder = 2131296726;
        public static int fl_banner_container = 2131296729;
        public static int flagIcon = 2131296730;

        public static int group = 2131296748;
        public static int group2 = 2131296749;

        public static int home = 2131296758;
        public static int homeFragmentWithOutPager = 2131296760;

        public static int hybridmap = 2131296764;
        public static int imageView = 2131296773;
        public static int imgArrowBack = 2131296774;
        public static int imgCarCriteria = 2131296775;
        public static int imgCurrentLocation = 2131296776;
        public static int imgCycleCriteria = 2131296777;
        public static int imgDrawer = 2131296778;
        public static int imgEditAddress = 2131296779;
        public static int imgFamousPlace = 2131296780;
        public static int imgPlayer = 2131296781;
        public static int imgRefresh = 2131296782;
        public static int imgSearch = 2131296783;
        public static int imgSelected = 2131296784;
        public static int imgSwipeTxt = 2131296785;
        public static int imgWalkingCriteria = 2131296786;
        public static int imgWeatherIcon = 2131296787;
        public static int imgWonder = 2131296788;
        public static int include = 2131296790;
        public static int interstitialAdLoading = 2131296802;

        public static int langRV = 2131296811;
        public static int language = 2131296812;
        public static int languagesFragment = 2131296813;

        public static int linearItem = 2131296823;
        public static int linearLayout2 = 2131296825;
        public static int linearLayout3 = 2131296826;
        public static int linearLayout4 = 2131296827;
        public static int linearLayout5 = 2131296828;
        public static int linearLayout6 = 2131296829;
        public static int liveCamRV = 2131296832;
        public static int liveCameraFragment = 2131296833;
        public static int loading_lay = 2131296836;
        public static int location = 2131296838;
        public static int lottieAnimationView = 2131296839;

        public static int mainView = 2131296843;
        public static int main_image_dial = 2131296844;
        public static int main_image_qibla = 2131296845;
        public static int main_layout = 2131296846;
        public static int map = 2131296849;
        public static int map3DFragment = 2131296850;
        public static int map3dStyle = 2131296851;
        public static int mapAddPlace = 2131296852;
        public static int mapCurrentLocation = 2131296853;
        public static int mapMenuItem = 2131296854;
        public static int mapShowPlaces = 2131296855;
        public static int mapView = 2131296856;
        public static int mapView3d = 2131296857;
        public static int mapViewRouteFinder = 2131296858;
        public static int mapViewSatellite = 2131296859;
        public static int mapViewTraffic = 2131296860;
        public static int mapVoiceRoute = 2131296861;
        public static int map_id_hybrid = 2131296862;
        public static int map_id_normal = 2131296863;
        public static int map_id_satellite = 2131296864;
        public static int map_id_terrain = 2131296865;

        public static int materialCardView = 2131296875;
        public static int materialTextView = 2131296876;
        public static int materialTextView2 = 2131296877;
        public static int media_lay = 2131296900;
        public static int message = 2131296901;
        public static int message_scrollView = 2131296902;
        public static int moveToCurrentLocation = 2131296913;

        public static int native_main_ad = 2131296938;

        public static int nav_graph = 2131296940;
        public static int nav_host_fragment = 2131296941;
        public static int navigation = 2131296943;
        public static int nearByPlaceFragment = 2131296956;
        public static int nearByPlaceItemFragment = 2131296957;
        public static int nearByPlaceItemRV = 2131296958;
        public static int nearByPlaceRV = 2131296959;
        public static int neddle = 2131296960;
        public static int neddle2 = 2131296961;
        public static int normalmap = 2131296970;

        public static int otherApps = 2131297006;
        public static int outlinedTextField = 2131297008;
        public static int outlinedTextField2 = 2131297009;

        public static int panel = 2131297013;
        public static int permissionFragment = 2131297025;
        public static int placesShowOnMapFragment = 2131297032;
        public static int privacyinfo = 2131297036;
        public static int progressBar = 2131297037;
        public static int progressBar2 = 2131297038;
        public static int progress_bar = 2131297039;
        public static int progress_text = 2131297043;
        public static int qiblaDirectionFragment = 2131297044;

        public static int rateUs = 2131297047;
        public static int rateusbar = 2131297048;
        public static int ratingBar = 2131297049;

        public static int root_banner_id = 2131297065;
        public static int routeDetailsLayout = 2131297069;
        public static int routeFinderFragment = 2131297070;
        public static int satelliteMapStyle = 2131297078;
        public static int satelliteViewFragment = 2131297079;
        public static int satellitedmap = 2131297080;

        public static int secondRoute = 2131297107;
        public static int section_label = 2131297109;
        public static int sevenWondersFragment = 2131297113;
        public static int shapeableImageView = 2131297115;
        public static int shareApp = 2131297116;
        public static int shimmerLayout = 2131297120;
        public static int speedoMeterFragment = 2131297142;
        public static int splashFragment = 2131297143;
        public static int status_container = 2131297161;
        public static int store_price_lay = 2131297166;
        public static int suggestionRV = 2131297174;

        public static int tabLayout = 2131297180;
        public static int textView = 2131297203;
        public static int textView2 = 2131297204;
        public static int textView3 = 2131297205;
        public static int textView33 = 2131297206;
        public static int textView5 = 2131297207;
        public static int text_down = 2131297209;
        public static int text_up = 2131297213;
        public static int title = 2131297224;
        public static int toolbar = 2131297228;
        public static int trafficMapFragment = 2131297233;
        public static int trafficMapStyle = 2131297234;
        public static int tremap = 2131297242;

        public static int tv_ad_heading = 2131297248;

        public static int txt = 2131297251;
        public static int txtAdHolder = 2131297252;
        public static int txtAddressTitle = 2131297253;
        public static int txtAvgSpeed = 2131297254;
        public static int txtCountryName = 2131297255;
        public static int txtCurrentLocation = 2131297256;
        public static int txtDate = 2131297257;
        public static int txtDay = 2131297258;
        public static int txtDistance = 2131297259;
        public static int txtDuration = 2131297260;
        public static int txtExit = 2131297261;
        public static int txtFirstRouteDistance = 2131297262;
        public static int txtFirstRouteDuration = 2131297263;
        public static int txtHumidity = 2131297264;
        public static int txtLangName = 2131297265;
        public static int txtLastUpdated = 2131297266;
        public static int txtLat = 2131297267;
        public static int txtLatitude = 2131297268;
        public static int txtLoading = 2131297269;
        public static int txtLong = 2131297270;
        public static int txtLongitude = 2131297271;
        public static int txtMaxSpeed = 2131297272;
        public static int txtMaxTemp = 2131297273;
        public static int txtMinTemp = 2131297274;
        public static int txtNoDataFound = 2131297275;
        public static int txtNormal = 2131297276;
        public static int txtPlaceHolder = 2131297277;
        public static int txtPlaceName = 2131297278;
        public static int txtPressure = 2131297279;
        public static int txtSecondRouteDistance = 2131297280;
        public static int txtSecondRouteDuration = 2131297281;
        public static int txtSpeed = 2131297282;
        public static int txtSuggestion = 2131297283;
        public static int txtSunRise = 2131297284;
        public static int txtSunSet = 2131297285;
        public static int txtTemp = 2131297286;
        public static int txtTitle = 2131297287;
        public static int txtTotalDistance = 2131297288;
        public static int txtUnitKm = 2131297289;
        public static int txtUnitKnot = 2131297290;
        public static int txtUnitMph = 2131297291;
        public static int txtWeatherCondition = 2131297292;
        public static int txtWind = 2131297293;
        public static int txtWonderName = 2131297294;

        public static int view = 2131297302;
        public static int view2 = 2131297303;
        public static int view3 = 2131297304;
        public static int view4 = 2131297305;
        public static int view5 = 2131297306;
        public static int view6 = 2131297307;
        public static int view7 = 2131297308;
        public static int viewPager2 = 2131297309;
        public static int viewPlaceHolder = 2131297310;
        public static int voiceRouteFragment = 2131297319;
        public static int weatherConditionIcon = 2131297322;
        public static int weatherDaysConstraintLayout = 2131297323;
        public static int weatherDaysRecycleView = 2131297324;
        public static int weatherFragment = 2131297325;

        public static int youTubePlayerView = 2131297336;
        public static int youtubeVideoPlayerFragment = 2131297337;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_home = 2131492892;
        public static int activity_main_testing = 2131492893;

        public static int activity_privacy = 2131492896;
        public static int activity_qibla_finder = 2131492897;
        public static int activity_satellite_opacity_on_zoom = 2131492898;
        public static int ad_main_unified_small = 2131492899;
        public static int ad_unified_language_screen = 2131492900;

        public static int banner_layout = 2131492904;
        public static int bottom_sheet_current_location = 2131492905;
        public static int bottom_sheet_saved_favorite_places = 2131492906;

        public static int compass_view = 2131492910;
        public static int custom_dialog = 2131492911;

        public static int dialog = 2131492927;
        public static int dialog_loading = 2131492928;
        public static int dialog_no_sensor = 2131492929;
        public static int dilog_permission = 2131492930;
        public static int drawer_header = 2131492932;

        public static int exit_dialog = 2131492933;
        public static int exit_dialog_with_ad = 2131492934;

        public static int famous_native_ad = 2131492938;
        public static int famous_native_ad_placeholer = 2131492939;
        public static int famous_places_item = 2131492940;
        public static int fav_place_item = 2131492941;
        public static int fragment_add_fav = 2131492945;
        public static int fragment_base = 2131492946;
        public static int fragment_compass = 2131492947;
        public static int fragment_current_location = 2131492948;
        public static int fragment_famous_places = 2131492949;
        public static int fragment_fav_places = 2131492950;
        public static int fragment_home = 2131492951;
        public static int fragment_home_testing = 2131492952;
        public static int fragment_home_with_out_pager = 2131492953;
        public static int fragment_languages = 2131492954;
        public static int fragment_live_camera = 2131492955;
        public static int fragment_map3_d = 2131492956;
        public static int fragment_navigation_home = 2131492957;
        public static int fragment_near_by_place = 2131492958;
        public static int fragment_near_by_place_item = 2131492959;
        public static int fragment_permission = 2131492960;
        public static int fragment_places_show_on_map = 2131492961;
        public static int fragment_qibla_direction = 2131492962;
        public static int fragment_route_finder = 2131492963;
        public static int fragment_route_finder_testing_2222_must_removed = 2131492964;
        public static int fragment_satellite_view = 2131492965;
        public static int fragment_seven_wonders = 2131492966;
        public static int fragment_speedo_meter = 2131492967;
        public static int fragment_splash = 2131492968;
        public static int fragment_traffic_map = 2131492969;
        public static int fragment_travel_tool = 2131492970;
        public static int fragment_tutorial__screen__one = 2131492971;
        public static int fragment_tutorial_fragment_two = 2131492972;
        public static int fragment_voice_route = 2131492973;
        public static int fragment_weather = 2131492974;
        public static int fragment_without__tools__rout = 2131492975;
        public static int fragment_youtube_video_player = 2131492976;

        public static int home_item = 2131492977;

        public static int interstitial_ad_loading = 2131492986;

        public static int item_nearby_place = 2131492987;

        public static int language_item = 2131492988;
        public static int live_cam_video_item = 2131492989;
        public static int loading_progress = 2131492990;
        public static int location_dialog = 2131492991;

        public static int main_native_ad = 2131492997;
        public static int main_native_ad_placeholer = 2131492998;
        public static int map_fragment = 2131492999;
        public static int map_view_types_layout = 2131493000;
        public static int mvf = 2131493063;

        public static int near_by_place_item = 2131493065;

        public static int rate_us_dialog = 2131493083;
        public static int rateus_app = 2131493084;
        public static int route_finding_dialog = 2131493086;

        public static int seven_wonder_item_layout = 2131493091;
        public static int shimmer_famous_places_item = 2131493092;
        public static int suggestion_dialog = 2131493095;
        public static int suggestion_item = 2131493096;
        public static int svf = 2131493102;
        public static int toolbar_layout = 2131493103;

        public static int ui_custom_player = 2131493106;
        public static int unified__native_ad = 2131493107;
        public static int weather_days_item = 2131493109;

        private layout() {
        }
    }

    public static final class menu {
        public static int drawer_item_menu = 2131623936;
        public static int map_menu = 2131623937;
        public static int menue = 2131623938;
        public static int my_map_route_option = 2131623939;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int error_img = 2131689472;
        public static int error_img_round = 2131689473;
        public static int ic_launcher = 2131689474;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131755008;

        private navigation() {
        }
    }

    public static final class raw {
        public static int animation_no_sensor = 2131886080;
        public static int beep = 2131886082;
        public static int loading_animation = 2131886085;

        private raw() {
        }
    }

    public static final class string {
        public static int _1_access_media_contact_amp_sms = 2131951616;
        public static int _2_read_phone_sate = 2131951617;
        public static int _3_permissions = 2131951618;
        public static int _4_use_location_data_amp_information = 2131951619;
        public static int _5_notification_of_changes = 2131951620;
        public static int _6_notification_of_changes = 2131951621;
        public static int _7_contact_us = 2131951622;

        public static int accuracy = 2131951650;
        public static int acropolis_of_athens = 2131951651;
        public static int ad = 2131951652;
        public static int ad_app_id = 2131951653;
        public static int add_place = 2131951654;
        public static int add_to_favorite = 2131951655;
        public static int admob_banner = 2131951656;
        public static int admob_inter = 2131951657;
        public static int admob_inter_loading = 2131951658;
        public static int airport = 2131951659;
        public static int allow = 2131951660;
        public static int angkor_wat = 2131951662;
        public static int any_changes_to_this_privacy_policy_will_be_posted_here_so_that_you_will_always_know_what_information_we_are_collecting_online_how_we_use_it_and_what_choices_you_have = 2131951663;
        public static int app_name = 2131951664;

        public static int australia = 2131951666;
        public static int average_speed = 2131951667;
        public static int ba_na_hills = 2131951668;
        public static int bakery = 2131951669;
        public static int bank = 2131951670;
        public static int big_ben = 2131951671;
        public static int blocking = 2131951672;
        public static int blue_mosque = 2131951673;

        public static int bran_castle = 2131951680;
        public static int brazil = 2131951681;
        public static int bridge_in_london = 2131951682;

        public static int burj_al_arab = 2131951683;
        public static int burj_khalifa = 2131951684;
        public static int bus_stop = 2131951685;

        public static int california = 2131951686;

        public static int cambodia = 2131951694;
        public static int camera = 2131951695;
        public static int cancel = 2131951696;

        public static int capitol_hill = 2131951697;
        public static int car_rental = 2131951698;
        public static int car_repair = 2131951699;
        public static int car_wash = 2131951700;

        public static int check_internet_connection = 2131951705;
        public static int chichen_itza = 2131951706;
        public static int chile = 2131951707;
        public static int china = 2131951708;
        public static int christ_redeemer = 2131951709;
        public static int church = 2131951710;

        public static int colosseum = 2131951712;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951713;

        public static int compass = 2131951732;
        public static int content_description_close_drawer = 2131951733;
        public static int content_description_open_drawer = 2131951734;
        public static int copy = 2131951735;

        public static int court = 2131951737;
        public static int current_location = 2131951738;

        public static int delete = 2131951740;
        public static int dentist = 2131951741;

        public static int direction = 2131951743;
        public static int distance = 2131951744;
        public static int do_you_really_want_to_exit = 2131951745;

        public static int dubai = 2131951749;

        public static int easier = 2131951750;
        public static int egypt = 2131951751;
        public static int eiffel_tower = 2131951752;
        public static int empire_state = 2131951753;
        public static int enable_gps = 2131951754;
        public static int england = 2131951756;
        public static int enhance_your_user_experience_and_to_provide_you_with_accurate_and_efficient_routing_and_navigation_services_our_app_requires_access_to_your_location_by_granting_this_permission_you_will_be_able_to_enjoy_personalized_features_and_services_tailored_to_your_location_we_prioritize_your_privacy_and_only_utilize_your_location_data_within_the_app_for_the_intended_purposes_your_information_will_not_be_shared_with_any_third_parties = 2131951757;
        public static int exit = 2131951761;

        public static int failed_to_get_coordinates = 2131951765;
        public static int failed_to_get_routes = 2131951766;
        public static int famous = 2131951770;
        public static int famous_places = 2131951771;
        public static int favorite = 2131951772;
        public static int favorite_places = 2131951773;
        public static int feedback = 2131951775;
        public static int feedback_about_application = 2131951776;
        public static int feel_free_to_decline_the_permission_you_can_manually_access_this_from_apps_settings = 2131951784;
        public static int forecast = 2131951786;
        public static int fuel = 2131951787;

        public static int gate_in_berlin = 2131951788;
        public static int gcm_defaultSenderId = 2131951789;
        public static int germany = 2131951790;
        public static int get_started = 2131951791;
        public static int giza_pyramid = 2131951792;
        public static int goes_to_setting = 2131951793;
        public static int golden_bridge = 2131951794;
        public static int google_api_key = 2131951795;
        public static int google_app_id = 2131951796;
        public static int google_crash_reporting_api_key = 2131951797;
        public static int google_storage_bucket = 2131951798;
        public static int gps = 2131951799;
        public static int gps_disabled = 2131951800;
        public static int gps_required = 2131951801;
        public static int gps_settings_text = 2131951802;
        public static int gps_settings_title = 2131951803;
        public static int grand_canyon = 2131951804;
        public static int greece = 2131951805;
        public static int grocery = 2131951806;

        public static int hagia_sophia = 2131951807;
        public static int hello_blank_fragment = 2131951808;
        public static int high = 2131951810;
        public static int hindu_temple = 2131951811;
        public static int home = 2131951812;
        public static int hospital = 2131951813;
        public static int hotel = 2131951814;
        public static int humidity = 2131951816;

        public static int if_you_have_any_question_our_privacy_policy_you_can_contact_us_gmail_globalappmaster_gmail_com = 2131951818;
        public static int india = 2131951819;
        public static int internet_required = 2131951820;
        public static int istanbul = 2131951821;
        public static int italy = 2131951822;

        public static int kilimanjaro = 2131951824;
        public static int kingdom_of_jordan = 2131951826;
        public static int kremlin = 2131951827;

        public static int language = 2131951828;
        public static int last_updated = 2131951829;
        public static int liberty_statue = 2131951831;
        public static int library = 2131951832;

        public static int live = 2131951842;
        public static int live_camera = 2131951843;
        public static int live_earth_maps_navigation_tracking_limited_company_provides_the_different_services_we_create_ios_and_android_app_for_the_user_our_product_is_mostly_gps_route_tracking_live_earth_map_weather_app_offline_routes_map_vpn_app_and_other_application_live_earth_maps_navigation_tracking_studio_do_not_collect_your_personal_information_for_another_purpose_we_need_to_get_just_some_necessary_permission_for_the_accurate_working_for_your_download_apps_our_priority_we_will_protect_your_private_data_and_we_cannot_share_your_information_without_your_permission_because_your_privacy_is_important_to_us = 2131951844;
        public static int live_earth_maps_navigation_tracking_services_allow_this_permission_to_identified_your_android_smartphone_is_your_smartphone_is_power_on_or_off_and_silent_mode_or_loud_mode = 2131951845;
        public static int live_earth_maps_will_ask_you_for_location_permission_the_permissions_that_are_requested_are_used_by_app_to_expand_it_s_functionality = 2131951846;
        public static int loading_advertisement = 2131951847;
        public static int location = 2131951848;
        public static int london_eye = 2131951853;
        public static int louvre_museum = 2131951854;

        public static int machu_picchu = 2131951871;
        public static int map = 2131951872;
        public static int map_3d = 2131951873;
        public static int map_hybrid = 2131951874;
        public static int map_normal = 2131951875;
        public static int map_satellite = 2131951876;
        public static int map_terrain = 2131951877;
        public static int mapbox_access_token_sleek_mobile_token = 2131951878;
        public static int market = 2131951915;
        public static int max_speed = 2131951938;
        public static int mecca = 2131951939;
        public static int medical = 2131951940;
        public static int mexico = 2131951942;
        public static int moai_on_easter = 2131951945;
        public static int moscow = 2131951946;
        public static int mount_rushmore = 2131951947;
        public static int museum = 2131952012;
        public static int my_location = 2131952014;

        public static int navigate_your_journey_faster_amp_easier_with_our_maps = 2131952020;
        public static int navigation = 2131952021;
        public static int nearby = 2131952026;
        public static int nearby_places = 2131952027;
        public static int no_internet_available = 2131952028;
        public static int normal = 2131952029;
        public static int noti_id = 2131952030;
        public static int notification = 2131952031;
        public static int notification_permission_is_required_to_show_navigation_in_notification = 2131952033;

        public static int ok = 2131952046;
        public static int other_apps = 2131952047;

        public static int paris = 2131952048;
        public static int park = 2131952049;
        public static int permission_not_garanted = 2131952058;
        public static int permission_request_message = 2131952059;
        public static int permission_required = 2131952060;
        public static int peru = 2131952061;
        public static int petra = 2131952062;
        public static int pharmacy = 2131952063;
        public static int pizza = 2131952064;
        public static int places = 2131952065;
        public static int please_enable_gps = 2131952066;
        public static int please_wait_finding_best_routes = 2131952067;
        public static int please_wait_n_traffic_data_loading = 2131952068;
        public static int please_wait_traffic_data_loading = 2131952069;
        public static int police_station = 2131952070;
        public static int pressure = 2131952071;
        public static int privacy_policy = 2131952072;
        public static int privacy_policy_not_loading = 2131952073;
        public static int privacy_policy_txt = 2131952074;
        public static int project_id = 2131952075;

        public static int qibla = 2131952076;
        public static int qibla_direction = 2131952077;

        public static int rate_us = 2131952078;
        public static int restaurant = 2131952083;
        public static int romania = 2131952084;
        public static int route = 2131952085;
        public static int route_fetch_timeout = 2131952086;
        public static int route_navigation = 2131952087;
        public static int running = 2131952088;

        public static int sagrada_familia = 2131952096;
        public static int saloon = 2131952097;
        public static int satellite = 2131952098;
        public static int saudi_arabia = 2131952099;
        public static int search_city = 2131952100;
        public static int search_here = 2131952101;

        public static int section_format = 2131952106;
        public static int settings = 2131952107;
        public static int seven = 2131952108;
        public static int seven_wonders = 2131952109;
        public static int share = 2131952110;
        public static int share_app = 2131952111;
        public static int shopping = 2131952112;

        public static int spa = 2131952115;
        public static int spain = 2131952116;
        public static int speech_not_supported = 2131952117;
        public static int speech_prompt = 2131952118;
        public static int speed_limit = 2131952119;
        public static int speedometer = 2131952120;
        public static int stadium = 2131952121;
        public static int start = 2131952122;
        public static int start_route = 2131952123;

        public static int suggestion = 2131952125;
        public static int sunrise = 2131952126;
        public static int sunset = 2131952127;
        public static int sydney_opera = 2131952128;

        public static int taj_mahal = 2131952129;
        public static int tanzania = 2131952130;
        public static int taxi_stand = 2131952131;
        public static int terms = 2131952132;
        public static int text_permission_1 = 2131952133;
        public static int text_permission_2 = 2131952134;
        public static int text_permission_3 = 2131952135;
        public static int text_permission_4 = 2131952136;
        public static int text_permission_5 = 2131952137;
        public static int text_permission_note = 2131952138;
        public static int text_permission_note_title = 2131952139;
        public static int thanks_for_using_our_app = 2131952140;
        public static int the_best_rating_for_us = 2131952141;
        public static int theater = 2131952142;
        public static int this_action_may_contain_the_ads = 2131952143;
        public static int time = 2131952144;
        public static int time_square = 2131952145;

        public static int title_activity_appstartactivity = 2131952146;
        public static int title_activity_famous_places = 2131952147;
        public static int title_activity_measure_map = 2131952148;
        public static int title_activity_without__tools__rout = 2131952149;
        public static int total_distance = 2131952150;
        public static int tower_of_pisa = 2131952151;
        public static int traffic = 2131952152;
        public static int train_station = 2131952153;
        public static int twe_develop_the_ios_android_apps_for_your_smartphone_then_we_get_permission_but_not_access_your_data_gmail_account_phone_setting_all_information_are_used_in_the_application_your_privacy_protect_is_our_priority_we_cannot_share_the_user_information_from_the_third_party = 2131952154;

        public static int united_kingdom = 2131952155;
        public static int united_states = 2131952156;

        public static int very_high = 2131952158;
        public static int vietnam = 2131952159;
        public static int voice = 2131952160;
        public static int waiting_for_fix = 2131952161;
        public static int wall_of_china = 2131952162;
        public static int we_do_not_collect_the_personal_data_amp_information_for_the_blackmailing_and_third_party_when_you_use_live_earth_maps_navigation_tracking_app_routes_app_map_apps_and_other_application_so_there_is_very_necessary_permission_for_the_gps_and_navigation_for_get_the_current_location_and_draw_the_route = 2131952164;
        public static int we_will_need_pictures_videos_recording_contact_numbers_amp_sms_permission_for_the_accurate_working_your_app_because_when_you_use_our_application_then_we_need_your_media_access_for_the_graphics_storage_videos_and_other_functionality = 2131952165;
        public static int we_would_be_very_grate_full_if_you_can_rate_us = 2131952166;
        public static int weather = 2131952167;
        public static int where_to_go = 2131952168;
        public static int wind = 2131952169;
        public static int wonders = 2131952170;

        public static int yes = 2131952171;

        public static int zoo = 2131952172;

        private string() {
        }
    }

    public static final class style {

        public static int AppTheme = 2132017169;
        public static int AppTheme_AdAttribution = 2132017170;
        public static int CustomDialogStyle = 2132017450;
        public static int CustomDialogStyle2 = 2132017451;
        public static int MyProgressBar = 2132017472;
        public static int TabTitleStyle = 2132017573;
        public static int montserrat_black = 2132018296;
        public static int montserrat_bold = 2132018297;
        public static int montserrat_light = 2132018298;
        public static int montserrat_medium = 2132018299;
        public static int montserrat_regular = 2132018300;
        public static int montserrat_semibold = 2132018301;

        private style() {
        }
    }

    public static final class styleable {
        public static int CustomTextView_fontName = 0;

        public static int Speedometer_borderColor = 0;
        public static int Speedometer_borderSize = 1;
        public static int Speedometer_fillColor = 2;
        public static int Speedometer_maxSpeed = 3;
        public static int Speedometer_metricText = 4;
        public static int Speedometer_sv_backgroundCircleColor = 5;
        public static int Speedometer_sv_cutPadding = 6;
        public static int Speedometer_sv_endDegree = 7;
        public static int Speedometer_sv_indicator = 8;
        public static int Speedometer_sv_indicatorColor = 9;
        public static int Speedometer_sv_indicatorLightColor = 10;
        public static int Speedometer_sv_indicatorWidth = 11;
        public static int Speedometer_sv_markColor = 12;
        public static int Speedometer_sv_markHeight = 13;
        public static int Speedometer_sv_markStyle = 14;
        public static int Speedometer_sv_markWidth = 15;
        public static int Speedometer_sv_marksNumber = 16;
        public static int Speedometer_sv_marksPadding = 17;
        public static int Speedometer_sv_speedometerMode = 18;
        public static int Speedometer_sv_startDegree = 19;
        public static int Speedometer_sv_tickNumber = 20;
        public static int Speedometer_sv_tickPadding = 21;
        public static int Speedometer_sv_tickRotation = 22;
        public static int Speedometer_sv_tickTextFormat = 23;
        public static int Speedometer_sv_withIndicatorLight = 24;
        public static int Speedometer_textColor = 25;
        public static int Speedometer_textGap = 26;

        public static int[] CustomTextView = {R.attr.fontName};

        public static int[] Speedometer = {2130903207, 2130903210, 2130903589, 2130904027, 2130904035, 2130904354,
                2130904357, 2130904360, 2130904362, 2130904363, 2130904364, 2130904365, 2130904366, 2130904367,
                2130904368, 2130904369, 2130904370, 2130904371, 2130904388, 2130904390, 2130904395, 2130904396,
                2130904397, 2130904398, 2130904408, 2130904492, 2130904497};

        private styleable() {
        }
    }

    public static final class xml {
        public static int remote_config = 2132148227;

        private xml() {
        }
    }
}
