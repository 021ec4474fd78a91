/*
 * Names the map and routing actions a button can trigger.
 */
package com.meltalin.livelocationmaps.free.funbyusama.utils

enum class ButtonAction{
    VOICE_ROUTE,ROUTE_FINDER,MAP_3D,SATELLITE_MAPS,CURRENT_LOCATION,TRAFFIC_MAP
}
