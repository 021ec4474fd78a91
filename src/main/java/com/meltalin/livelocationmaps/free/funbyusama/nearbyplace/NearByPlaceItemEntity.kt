/*
 * Holds one nearby place as an imgSource value, a distance, a name, coordinates in lat and log,
 * and a category id in catName, and makes it Parcelable so it can be passed between Android
 * components.
 */
package com.meltalin.livelocationmaps.free.funbyusama.nearbyplace

import android.os.Parcel
import android.os.Parcelable

data class NearByPlaceItemEntity (
     val  imgSource: Int,
     val  distance: Int,
     val  placeName: String?,
     val  lat: Double,
     val  log: Double,
     val  catName : Int
): Parcelable {
    /**
     * Fields must be read in the same order writeToParcel writes them; reordering one side alone
     * shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imgSource)
        parcel.writeInt(distance)
        parcel.writeString(placeName)
        parcel.writeDouble(lat)
        parcel.writeDouble(log)
        parcel.writeInt(catName)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NearByPlaceItemEntity> {
        override fun createFromParcel(parcel: Parcel): NearByPlaceItemEntity {
            return NearByPlaceItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<NearByPlaceItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
