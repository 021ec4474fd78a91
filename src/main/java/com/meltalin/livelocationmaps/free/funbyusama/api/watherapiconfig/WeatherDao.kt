/*
 * Room access to the cached weather rows: saveWeatherData writes a row and replaces any row with
 * the same locationName, getTotalCount counts the rows, and getWeatherData exposes the table as
 * observable LiveData.
 */
package com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WeatherDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveWeatherData(weatherEntity: WeatherEntity)

    @Query("SELECT COUNT(*) FROM WeatherEntity")
    suspend fun getTotalCount(): Int

    @Query("select * from WeatherEntity")
    fun getWeatherData(): LiveData<WeatherEntity>

}
