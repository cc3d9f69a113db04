/*
 * Holds one trunk identifier, read from JSON through Moshi and carried between Android components
 * as a Parcelable that writes and reads just that string.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActuateTrunk(var which_trunk: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(which_trunk)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActuateTrunk> {
            override fun createFromParcel(parcel: Parcel): ActuateTrunk {
                // The !! holds because writeToParcel always writes a non-null String; a parcel
                // holding null here throws.
                return ActuateTrunk(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ActuateTrunk?> {
                return arrayOfNulls(size)
            }
        }
    }
}
