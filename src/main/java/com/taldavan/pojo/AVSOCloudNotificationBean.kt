/*
 * Wraps a notification's custom block so that it can be carried as a Parcelable. The parcel holds
 * only that block's fields, and the block itself writes and reads them.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AVSOCloudNotificationBean(
    val custom: AVSOCloudNotificationCustom
): Parcelable {
    class BeanParcelCreator: Parcelable.Creator<AVSOCloudNotificationBean> {
        override fun createFromParcel(source: Parcel): AVSOCloudNotificationBean {
            // This must mirror writeToParcel, because the parcel holds nothing but the custom
            // block.
            return AVSOCloudNotificationBean(AVSOCloudNotificationCustom.CREATOR.createFromParcel(source))

        }

        override fun newArray(size: Int): Array<AVSOCloudNotificationBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AVSOCloudNotificationBean> = BeanParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        custom.writeToParcel(parcel, 0)
    }
}
