/*
 * Carries one tool entry that Moshi decodes from JSON and Android can pass between components as a
 * Parcelable. writeToParcel flattens every field in declaration order, and ToolItemCreator,
 * exposed as CREATOR, rebuilds the object by reading in exactly that order, so both lists must
 * change together. Booleans travel as 0/1 ints, and the nullable ones as a presence flag plus
 * value. isInApp is the only mutable property.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaldavanToolItem(
    val androidEndVersion: String,
    val androidStartVersion: String,
    val backgroundUrl: String,
    val displayOrder: Int,
    val gotoUrl: String,
    val gotoUrlCategory: String,
    val iconUrl: String,
    val iosEndVersion: String,
    val iosStartVersion: String,
    val isDeleted: Boolean,
    var isInApp: Boolean,
    val objectId: String,
    val requireCertified: Boolean,
    val requireLogin: Boolean,
    val title: String,
    val subtitle: String?,
    val isNew: Boolean?,
    val isService: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(androidEndVersion)
            writeString(androidStartVersion)
            writeString(backgroundUrl)
            writeInt(displayOrder)
            writeString(gotoUrl)
            writeString(gotoUrlCategory)
            writeString(iconUrl)
            writeString(iosEndVersion)
            writeString(iosStartVersion)
            // Each Boolean becomes 1 for true or 0 for false; the creator treats any nonzero int
            // as true.
            writeInt(if (isDeleted) 1 else 0)
            writeInt(if (isInApp) 1 else 0)
            writeString(objectId)
            writeInt(if (requireCertified) 1 else 0)
            writeInt(if (requireLogin) 1 else 0)
            writeString(title)
            // Parcel strings accept null, so subtitle needs no separate presence flag.
            writeString(subtitle)
            // Nullable booleans: a presence flag followed by the value
            if (isNew != null) {
                writeInt(1)
                writeInt(if (isNew) 1 else 0)
            } else {
                // For isNew = false the parcel holds 1 then 0, but for null only 0, so the reader
                // must check the flag before reading a value.
                writeInt(0)
            }
            if (isService != null) {
                writeInt(1)
                writeInt(if (isService) 1 else 0)
            } else {
                writeInt(0)
            }
        }

    }

    class ToolItemCreator : Parcelable.Creator<TaldavanToolItem> {
        override fun createFromParcel(parcel: Parcel): TaldavanToolItem {
            // The `!!` on the required strings throws if a null string is read at one of those
            // positions.
            return TaldavanToolItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            )
        }

        override fun newArray(size: Int): Array<TaldavanToolItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaldavanToolItem> = ToolItemCreator()
    }
}
