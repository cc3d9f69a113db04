/*
 * Holds five optional text fields, each defaulting to an empty string, that Moshi can parse and
 * that Android can pass through a Parcel via CREATOR and writeToParcel.
 */
package com.taldavan.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class LoginCountyBean(
    var en: String? = "",
    var name: String? = "",
    var pinyin: String? = "",
    var short: String? = "",
    var tel: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginCountyBean> =
            object : Parcelable.Creator<LoginCountyBean> {
                // Reads the five strings in the same order writeToParcel writes them; changing
                // either order would shift values into the wrong fields.
                override fun createFromParcel(source: Parcel)
                        = LoginCountyBean(source.readString(), source.readString(),
                        source.readString(), source.readString(), source.readString())

                override fun newArray(size: Int) = arrayOfNulls<LoginCountyBean?>(size)
            }
    }

    /**
     * Returns zero because no field is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        Unit.let { dest.writeString(en) }
        Unit.let { dest.writeString(name) }
        Unit.let { dest.writeString(pinyin) }
        Unit.let { dest.writeString(short) }
        Unit.let { dest.writeString(tel) }
    }
}
