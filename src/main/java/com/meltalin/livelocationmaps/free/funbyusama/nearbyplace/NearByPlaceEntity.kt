/*
 * Holds one nearby place, with its image resource, optional name, coordinates and category id, and
 * makes it Parcelable.
 */
package com.meltalin.livelocationmaps.free.funbyusama.nearbyplace

import android.os.Parcel
import android.os.Parcelable

data class NearByPlaceEntity(
    val imgResource: Int,
    val placeName: String?,
    val lat: Double, val log: Double,
    val catId: Int
) :
    Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them: int, string, double,
     * double, int. If either side is reordered, the values are corrupted.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imgResource)
        parcel.writeString(placeName)
        parcel.writeDouble(lat)
        parcel.writeDouble(log)
        parcel.writeInt(catId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<NearByPlaceEntity> {
        override fun createFromParcel(parcel: Parcel): NearByPlaceEntity {
            return NearByPlaceEntity(parcel)
        }

        override fun newArray(size: Int): Array<NearByPlaceEntity?> {
            return arrayOfNulls(size)
        }
    }

}
