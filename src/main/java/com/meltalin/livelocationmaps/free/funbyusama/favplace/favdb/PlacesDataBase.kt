/*
 * A Room database with two tables, favourite places and weather, at schema version 2. It has one
 * abstract accessor per DAO, and Room generates their code.
 */
package com.meltalin.livelocationmaps.free.funbyusama.favplace.favdb

import androidx.room.Database
import androidx.room.RoomDatabase
import com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig.WeatherDao
import com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig.WeatherEntity
import com.meltalin.livelocationmaps.free.funbyusama.favplace.FavDao
import com.meltalin.livelocationmaps.free.funbyusama.favplace.FavPlaceEntity

/**
 * Raising this version without adding a migration triggers the destructive fallback set in
 * DatabaseModule.
 */
@Database(entities = [FavPlaceEntity::class, WeatherEntity::class], version = 2, )
abstract class PlacesDataBase : RoomDatabase() {
    abstract fun favDao(): FavDao

    abstract fun weatherDao(): WeatherDao
}
