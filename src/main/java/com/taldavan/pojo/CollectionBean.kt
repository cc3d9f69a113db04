/*
 * Holds one saved-community entry that Moshi can read and write and that can travel in an Android
 * Parcel. Each nullable Long timestamp is written as an int flag, followed by the long only when
 * the flag is 1; createFromParcel reads the same flags in the same order. type defaults to 1 only
 * when built without it, because the parcel always carries its value.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionBean(
    val objectId: String,
    var createdAt: Long? = null,
    var updatedAt: Long? = null,
    var type: Int = 1,
    val community: CommunityDataBean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.objectId)
        val createdAt = (this.createdAt)
        // For example, createdAt = 5 writes 1 then 5, while null writes only 0, so the reader must
        // check the flag before reading a long.
        if (createdAt != null) {
            parcel.writeInt(1)
            val _cast_createdAt = createdAt
            parcel.writeLong(_cast_createdAt)
        } else {
            parcel.writeInt(0)
        }
        val updatedAt = (this.updatedAt)
        if (updatedAt != null) {
            parcel.writeInt(1)
            val _cast_updatedAt = updatedAt
            parcel.writeLong(_cast_updatedAt)
        } else {
            parcel.writeInt(0)
        }
        // type is non-null, so it is written as a bare int with no presence flag.
        parcel.writeInt(this.type)
        // The nested community is written inline last, matching the last read in createFromParcel.
        this.community.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<CollectionBean> {
        override fun createFromParcel(parcel: android.os.Parcel): CollectionBean {
            // Each readInt() == 0 check uses up the flag, and readLong runs only when the flag is
            // nonzero, matching the writer.
            return CollectionBean(
                parcel.readString() as String,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                CommunityDataBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CollectionBean?> {
            return arrayOfNulls(size)
        }
    }
}
