/*
 * Wraps a list of UserMsg for Moshi and Parcelable. In the parcel, the list size comes first,
 * followed by each message in UserMsg's own layout. createFromParcel reads them back in the same
 * order.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMsgs(
  var msgs: List<UserMsg>
): Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int)  = parcel.run {
    writeInt(msgs.size)
    for (msg in msgs) {
      // Each message is written straight into the same parcel, so no per-item length or type tag
      // is stored.
      msg.writeToParcel(this, 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<UserMsgs> {
      override fun createFromParcel(parcel: Parcel): UserMsgs {
        var size = parcel.readInt()
        val list = ArrayList<UserMsg>(size)
        // Counts down from the stored size. The result holds as many messages as writeToParcel
        // wrote, in the same order, and an empty list reads back as empty.
        while (size != 0) {
          list.add(UserMsg.CREATOR.createFromParcel(parcel))
          size--
        }
        return UserMsgs(list)
      }

      override fun newArray(size: Int) = arrayOfNulls<UserMsgs>(size)
    }
  }
}
