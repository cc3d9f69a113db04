/*
 * Request body holding a single uid that Moshi can read and write as JSON and that Android can
 * pass as a Parcelable. writeToParcel and createFromParcel must handle the same fields in the same
 * order.
 */
package com.taldavan.network.requestBody

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class FollowUserRequest(
    var uid: String
):Parcelable{
    companion object CREATOR : Parcelable.Creator<FollowUserRequest> {
        override fun createFromParcel(parcel: Parcel): FollowUserRequest {
            return parcel.run {
                // The !! throws NullPointerException if the parcel held a null string where uid
                // was expected.
                FollowUserRequest(readString()!!)
            }
        }

        override fun newArray(size: Int): Array<FollowUserRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
    }

}
