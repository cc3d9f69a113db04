/*
 * Holds one non-null pin string that Moshi maps to JSON and that parcels as that single string.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PINRequest(
    var pin: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PINRequest> {
        override fun createFromParcel(parcel: Parcel): PINRequest {
            // Reads back the one string written by writeToParcel, and the !! throws if it comes
            // back null.
            return PINRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PINRequest?> {
            return arrayOfNulls(size)
        }
    }
}
