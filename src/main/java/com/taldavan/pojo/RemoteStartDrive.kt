/*
 * Holds one non-null password string that Moshi maps to JSON and that parcels as that single
 * string.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * @Describe  ：远程启动
 */
@JsonClass(generateAdapter = true)
data class RemoteStartDrive(
    var password: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteStartDrive> {
        override fun createFromParcel(parcel: Parcel): RemoteStartDrive {
            // Must read back the single string that writeToParcel wrote, and the !! throws if it
            // comes back null.
            return RemoteStartDrive(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RemoteStartDrive?> {
            return arrayOfNulls(size)
        }
    }
}
