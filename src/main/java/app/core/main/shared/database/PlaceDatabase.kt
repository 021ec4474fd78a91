/*
 * Keeps saved places in one SQLite table, created on the first open. Its whole interface is an
 * insert, a delete by id and a cursor over all rows. PlaceAdapter links list positions to the id
 * order of that cursor.
 */
package app.core.main.shared.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The places saved from SatelliteMap: one row each, id, name, latitude, longitude. */
class PlaceDatabase(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // AUTOINCREMENT never reuses ids, so ORDER BY id keeps the saving order even after
        // deletes.
        db.execSQL("CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** True when the row is stored. */
    fun insertPlace(name: String, latitude: Double, longitude: Double): Boolean {
        val values = ContentValues()
        values.put("name", name)
        values.put("latitude", latitude)
        values.put("longitude", longitude)
        // insert returns -1 on failure instead of throwing, and that becomes false here.
        return writableDatabase.insert(TABLE, null, values) != -1L
    }

    /** Removes the row with this id. */
    fun deletePlace(id: Long) {
        // An id with no matching row deletes nothing, and no error is raised.
        writableDatabase.delete(TABLE, "id = ?", arrayOf(id.toString()))
    }

    /** Columns 0 id, 1 name, 2 latitude, 3 longitude, in the order saved. */
    fun getAllPlaces(): Cursor = readableDatabase.rawQuery("SELECT id, name, latitude, longitude FROM $TABLE ORDER BY id", null)

    private companion object {
        const val DATABASE_NAME = "saved_places.db"
        const val TABLE = "places"
    }
}
