/*
 * Holds one share action entry (id, icon resource, title, optional checked-state title and a
 * mutable checked flag). It can be sent between processes as a Parcel, and the JsonClass
 * annotation ties it to a Moshi JSON adapter.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareActionItem(
    val id: Int,
    val iconRes: Int,
    val title: String,
    /**
     * 选中后展示的文案
     */
    val titleChecked: String? = null,
    var checked: Boolean = false,
) : Parcelable {

    /**
     * Uses titleChecked only while checked is true and titleChecked is non-null. For example,
     * checked with a null titleChecked still falls back to title.
     */
    fun realTitle(): String =
        if (this.checked && this.titleChecked != null) {
            this.titleChecked
        } else {
            this.title
        }

    override fun describeContents(): Int = 0
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = dest.run {
        // The write order here must match the read order in createFromParcel; checked is stored as
        // the Int 1 or 0.
        writeInt(id)
        writeInt(iconRes)
        writeString(title)
        writeString(titleChecked)
        writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareActionItem> {
            override fun createFromParcel(source: Parcel): ShareActionItem = ShareActionItem(
                id = source.readInt(),
                iconRes = source.readInt(),
                title = source.readString()!!,
                titleChecked = source.readString(),
                checked = source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<ShareActionItem?> = arrayOfNulls(size)
        }
    }
}
