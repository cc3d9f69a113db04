/*
 * Holds a location as strings plus integer latitude and longitude, which can be written as JSON
 * and passed between Android components as a Parcelable. writeToParcel and RegionCreator must
 * write and read the same six fields in the same order, because a Parcel carries no field names.
 */
package com.taldavan.network.requestBody

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class Region(
        var city: String = "",
        var country: String = "",
        var district: String = "",
        var latitude: Int = 0,
        var longitude: Int = 0,
        var province: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.city)
        dest.writeString(this.country)
        dest.writeString(this.district)
        dest.writeInt(this.latitude)
        dest.writeInt(this.longitude)
        dest.writeString(this.province)
    }

    class RegionCreator : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            return Region(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Region> = RegionCreator()
    }
}
