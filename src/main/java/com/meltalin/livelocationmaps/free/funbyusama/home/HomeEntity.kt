/*
 * Holds one home-screen entry: identifiers, image resource, place, country and ad key.
 */
package com.meltalin.livelocationmaps.free.funbyusama.home

data class HomeEntity(
    val fragId:Int,
    val imgResource: Int,
    val placeName:String,
    val countryName:String,
    val keyAdEnableInterstitial:String,
)
