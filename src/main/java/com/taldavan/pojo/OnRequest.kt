/*
 * Holds one non-null on string that Moshi maps to JSON and that parcels as that single string.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnRequest(var on: String) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(on)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnRequest> {
        override fun createFromParcel(parcel: Parcel): OnRequest {
            // Reads back the one string written by writeToParcel, and the !! throws if it comes
            // back null.
            return OnRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OnRequest?> {
            return arrayOfNulls(size)
        }
    }

}
