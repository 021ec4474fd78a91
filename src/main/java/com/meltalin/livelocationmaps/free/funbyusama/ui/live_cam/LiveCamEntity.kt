/*
 * Holds one row's video id, or the ad marker string.
 */
package com.meltalin.livelocationmaps.free.funbyusama.ui.live_cam

data class LiveCamEntity(
    val camVideoId : String,
)
