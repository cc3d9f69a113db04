/*
 * Holds one search keyword that Moshi can map to JSON and that Android can pass through a Parcel
 * as a single string.
 */
package com.taldavan.ui.fragment.map

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapSearchRequest(var keyword: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
    }

    companion object CREATOR : Parcelable.Creator<MapSearchRequest> {
        override fun createFromParcel(parcel: Parcel): MapSearchRequest {
            // The !! throws if the parcel holds a null string at this position.
            return MapSearchRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MapSearchRequest?> {
            return arrayOfNulls(size)
        }
    }
}
