/*
 * Holds a heater number and a level that can be sent as JSON through a generated Moshi adapter, or
 * passed as a Parcelable that stores the two ints in a fixed order.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class remote_seat_heater_request(
    var heater: Int,
    var level: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The write order here, heater then level, must match the read order in createFromParcel.
        parcel.writeInt(heater)
        parcel.writeInt(level)
    }

    /**
     * Android finds the creator through this CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<remote_seat_heater_request> {
        override fun createFromParcel(parcel: Parcel): remote_seat_heater_request =
            remote_seat_heater_request(
                parcel.readInt(),
                parcel.readInt(),
            )

        override fun newArray(size: Int): Array<remote_seat_heater_request?> = arrayOfNulls(size)
    }
}
