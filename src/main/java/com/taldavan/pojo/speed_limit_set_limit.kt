/*
 * Carries a speed limit in miles per hour as text, so it can be read from and written to JSON
 * through Moshi and passed between Android components as a Parcel holding that one string.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class speed_limit_set_limit(
    var limit_mph: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(limit_mph)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<speed_limit_set_limit> {
        override fun createFromParcel(parcel: Parcel): speed_limit_set_limit {
            // The !! assumes the slot holds the non-null string that writeToParcel wrote.
            return speed_limit_set_limit(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<speed_limit_set_limit?> {
            return arrayOfNulls(size)
        }
    }
}
