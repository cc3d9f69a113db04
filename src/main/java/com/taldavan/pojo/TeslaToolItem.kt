/*
 * Describes one tool entry that Moshi builds from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and ToolItemCreator must list the same fields in the
 * same order, since a Parcel stores no field names. Nullable booleans go through the private
 * flag-and-value helpers at the end of the file. action turns a URLSCHEME entry whose URL uses the
 * taldavan scheme into its host name.
 */
package com.taldavan.pojo

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeslaToolItem @JvmOverloads constructor(
    val objectId: String,
    var description: String?,
    var icon: String?,
    var title: String?,
    var type: String,
    var requireLogin: Boolean?,
    var isHide: Boolean?,
    var isInApp: Boolean?,
    var requireCertified: Boolean?,
    var url: String?,
    var isNew: Boolean?,
    var platform: List<String>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeslaToolItem> = ToolItemCreator()
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the read order in createFromParcel, so moving or dropping one write shifts
        // every later read.
        parcel.writeString(objectId)
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeBooleanOrZero(requireLogin)
        parcel.writeBooleanOrZero(isHide)
        parcel.writeBooleanOrZero(isInApp)
        parcel.writeBooleanOrZero(requireCertified)
        parcel.writeString(url)
        parcel.writeBooleanOrZero(isNew)
        parcel.writeStringList(platform)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun action(): String? {
        if (this.type == "URLSCHEME") {
            val uri = Uri.parse(this.url)
            if (uri.scheme == "taldavan") {
                return uri.host
            }
        }
        return null
    }

    class ToolItemCreator : Parcelable.Creator<TeslaToolItem> {
        override fun createFromParcel(parcel: Parcel): TeslaToolItem {
            // objectId and type are always written as non-null strings, so the two !! reads hold
            // for parcels produced by writeToParcel.
            return TeslaToolItem(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readBooleanOrNull(),
                parcel.readBooleanOrNull(),
                parcel.readBooleanOrNull(),
                parcel.readBooleanOrNull(),
                parcel.readString(),
                parcel.readBooleanOrNull(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<TeslaToolItem?> {
            return arrayOfNulls(size)
        }
    }
}

// A nullable boolean is stored as a presence flag followed by the value.
private fun Parcel.writeBooleanOrZero(value: Boolean?) {
    if (value != null) {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    } else {
        writeInt(0)
    }
}

/**
 * Consumes one int for null and two ints otherwise, matching writeBooleanOrZero. For example,
 * false is written as 1, 0 and read back as false.
 */
private fun Parcel.readBooleanOrNull(): Boolean? =
    if (readInt() != 0) readInt() != 0 else null
