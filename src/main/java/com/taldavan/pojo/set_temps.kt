/*
 * Holds driver and passenger temperature setpoints for JSON and Parcel transport. When only a
 * driver value is given, the passenger side copies it, so set_temps(21.0) has both at 21.0.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class set_temps(var driverTemp: Double, var passengerTemp: Double=driverTemp ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(driverTemp)
        parcel.writeDouble(passengerTemp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<set_temps> {
        override fun createFromParcel(parcel: Parcel): set_temps {
            // Reads must follow the write order in writeToParcel, driver first, or the two values
            // swap.
            return set_temps(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<set_temps?> {
            return arrayOfNulls(size)
        }
    }
}
