/*
 * Holds the single required content string of a flea market comment request. It can be serialized
 * to JSON through a generated adapter and passed in a Parcel as one string.
 */
package com.taldavan.network.requestBody

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FleaMarketPostCommentRequest(val content: String): Parcelable {
    companion object CREATOR : Parcelable.Creator<FleaMarketPostCommentRequest> {
        override fun createFromParcel(parcel: Parcel): FleaMarketPostCommentRequest {
            // Throws if the Parcel holds null where content was written.
            return FleaMarketPostCommentRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FleaMarketPostCommentRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
    }
}
