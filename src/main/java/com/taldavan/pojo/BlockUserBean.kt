/*
 * Holds one blocked-user record that Moshi can read and write and that can travel in an Android
 * Parcel. writeToParcel and createFromParcel must use the same order: createdAt, updatedAt,
 * objectId, then the nested UserInfo written inline.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockUserBean(
    val createdAt: String? = null,
    var updatedAt: String? = null,
    val objectId: String,
    val blackedUser: UserInfo
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.createdAt)
        parcel.writeString(this.updatedAt)
        parcel.writeString(this.objectId)
        // The nested UserInfo writes itself into the same parcel right after objectId, with flags
        // 0 rather than the flags passed in.
        this.blackedUser.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<BlockUserBean> {
        override fun createFromParcel(parcel: android.os.Parcel): BlockUserBean {
            // Arguments are read in write order, and UserInfo.CREATOR goes last because it reads
            // from the parcel's current position.
            return BlockUserBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString() as String,
                UserInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BlockUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
