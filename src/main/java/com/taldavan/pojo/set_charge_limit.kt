/*
 * Carries a charge-limit percentage as text, so it can be read from and written to JSON through
 * Moshi and passed between Android components as a Parcel that holds that one string.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class set_charge_limit(
    var percent: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(percent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<set_charge_limit> {
        override fun createFromParcel(parcel: Parcel): set_charge_limit {
            // The !! relies on writeToParcel having written the non-null percent; reading a null
            // slot throws.
            return set_charge_limit(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<set_charge_limit?> {
            return arrayOfNulls(size)
        }
    }
}
