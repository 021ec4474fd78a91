package com.meltalin.livelocationmaps.free.funbyusama.favplace

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FavDao {

    // Insert a new fav place into the table, replacing one with the same address
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFavPlace(place: FavPlaceEntity)

    // Fetch all fav places ordered by timestamp, newest first
    @Query("SELECT * FROM FavPlaces ORDER BY timestamp DESC")
    fun getFavPlaces(): Flow<List<FavPlaceEntity>>

    /**
     * Room matches the row to delete by its primary key, so only the address has to agree with the
     * stored place.
     */
    @Delete
    suspend fun deleteFavPlace(favPlace: FavPlaceEntity)

    // Fetch the number of favorite places available
    @Query("SELECT COUNT(*) FROM FavPlaces")
    suspend fun getFavCount(): Int
}
