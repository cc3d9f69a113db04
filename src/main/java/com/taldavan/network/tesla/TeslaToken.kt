/*
 * Holds a token response, with each field mapped to a snake_case JSON key through Moshi
 * annotations, and carries the same values between Android components as a hand-written
 * Parcelable. writeToParcel and createFromParcel must keep the same field order. Each nullable
 * number is written as an int flag, 1 for present and 0 for absent, followed by the value only
 * when present.
 */
package com.taldavan.network.tesla

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeslaToken(
    @field:Json(name = "access_token") val accessToken: String,
    @field:Json(name = "refresh_token") var refreshToken: String? = null,
    @field:Json(name = "id_token") var idToken: String? = null,
    @field:Json(name = "expires_in") var expiresIn: Int? = null,
    val state: String? = null,
    @field:Json(name = "token_type") val tokenType: String = "Bearer",
    @field:Json(name = "created_at") val createdAt: Long? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TeslaToken> {
        /**
         * Reads the fields in the order writeToParcel writes them. The `!!` on accessToken and
         * tokenType holds because the writer only ever puts non-null strings in those slots.
         */
        override fun createFromParcel(parcel: Parcel): TeslaToken {
            // Nullable numbers are preceded by a presence flag
            return TeslaToken(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<TeslaToken?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        parcel.writeString(idToken)
        // Copied to a local so the null check smart-casts, since the property is a var.
        val expiresIn = expiresIn
        if (expiresIn != null) {
            parcel.writeInt(1)
            parcel.writeInt(expiresIn)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(state)
        parcel.writeString(tokenType)
        if (createdAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        } else {
            parcel.writeInt(0)
        }
    }
}
