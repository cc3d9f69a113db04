/*
 * Holds a video's nullable objectId and url, converted to JSON by a generated adapter and made
 * Parcelable; writeToParcel writes the two strings in order and CREATOR reads them back in that
 * order.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Video(
    var objectId: String? = null,
    var url: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = VideoCreator()
    }

}
