/*
 * Pairs an email with its token so both pass as one Parcelable. The email string is written first,
 * and the token's fields follow directly in the same parcel instead of as a nested Parcelable.
 */
package com.taldavan.network.tesla

import android.os.Parcel
import android.os.Parcelable

data class TeslaTokenInfo(val email: String, val token: TeslaToken) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TeslaTokenInfo> {
        override fun createFromParcel(parcel: Parcel): TeslaTokenInfo {
            return TeslaTokenInfo(
                parcel.readString()!!,
                TeslaToken.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TeslaTokenInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        token.writeToParcel(parcel, 0)
    }

}
