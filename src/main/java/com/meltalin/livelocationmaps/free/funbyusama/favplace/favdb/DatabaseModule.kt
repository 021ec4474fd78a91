/*
 * Hilt singleton providers that build one Room PlacesDataBase from the application context and
 * hand out its two DAOs, so each DAO provider first resolves the shared database.
 */
package com.meltalin.livelocationmaps.free.funbyusama.favplace.favdb

import android.content.Context
import androidx.room.Room
import com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig.WeatherDao
import com.meltalin.livelocationmaps.free.funbyusama.favplace.FavDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideWeatherDao(database: PlacesDataBase): WeatherDao {
        return database.weatherDao()
    }

    @Provides
    @Singleton
    fun provideFavDao(database: PlacesDataBase): FavDao {
        return database.favDao()
    }

    @Provides
    @Singleton
    fun providePlacesDataBase(@ApplicationContext context: Context): PlacesDataBase {
        // The database file is named FavPlaces, and queries may run on the main thread. When the
        // stored schema version differs from the declared one and no migration exists, Room drops
        // and recreates the tables, and saved rows are lost.
        return Room.databaseBuilder(context, PlacesDataBase::class.java, "FavPlaces")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }
}
