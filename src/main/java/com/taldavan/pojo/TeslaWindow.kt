/*
 * Holds a command with a latitude and longitude, readable from JSON through a generated Moshi
 * adapter and passable as a Parcelable. WindowCreator reads command, lat and lon in the same order
 * that writeToParcel writes them.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeslaWindow(
    var command: String,
    var lat: Double,
    var lon: Double
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(command)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeslaWindow> = WindowCreator()
    }

    class WindowCreator : Parcelable.Creator<TeslaWindow> {
        override fun createFromParcel(parcel: Parcel): TeslaWindow {
            // The !! on command holds because writeToParcel always writes the non-null command
            // first.
            return TeslaWindow(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TeslaWindow?> {
            return arrayOfNulls(size)
        }
    }
}
