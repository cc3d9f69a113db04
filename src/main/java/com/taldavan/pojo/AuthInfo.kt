/*
 * Holds a user's session and profile details, all optional, mapped to JSON by Moshi and carried
 * between Android components as a Parcelable. isAuthed reads two of the fields, and writeToParcel
 * and CREATOR must keep the same field order: token, newbie flag, four strings, then the
 * profile-filled flag.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthInfo(
    var sessionToken: String? = null,
    var isNewbie: Boolean? = null,
    var userId: String? = null,
    var avatarUrl: String? = null,
    var nickname: String? = null,
    var mobilePhoneNumber: String? = null,
    var isProfileFilled: Boolean? = true
) : Parcelable {

    /**
     * True only when sessionToken and userId are both non-empty; a token "abc" with userId ""
     * gives false.
     */
    val isAuthed: Boolean
        get() = !(sessionToken.isNullOrEmpty() || userId.isNullOrEmpty())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionToken)
        // Nullable booleans are written as a presence flag followed by the value
        isNewbie?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(userId)
        parcel.writeString(avatarUrl)
        parcel.writeString(nickname)
        parcel.writeString(mobilePhoneNumber)
        // A null isProfileFilled writes a lone 0 and reads back as null, not as the constructor
        // default true.
        isProfileFilled?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthInfo> {
            override fun createFromParcel(parcel: Parcel): AuthInfo {
                // Each nullable boolean takes one int when null and two when set, so any change to
                // the write order must be mirrored here.
                return AuthInfo(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<AuthInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
