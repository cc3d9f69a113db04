/*
 * Holds a user id, a time, a message text and a nullable read flag. Moshi decodes it through its
 * generated adapter, and Android passes it between components as a Parcelable. writeToParcel and
 * CREATOR must keep the same field order.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMsg(
  var userId: String,
  var time: String,
  var lastMsg: String,//消息内容
  var isRead: Boolean? = false//是否已读
): Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
    writeString(userId)
    writeString(time)
    writeString(lastMsg)
    // A presence flag precedes the nullable value.
    val read = isRead
    // The parcel encodes the flag as follows: true writes 1 then 1, false writes 1 then 0, and
    // null writes only 0.
    if (read != null) {
      writeInt(1)
      writeInt(if (read) 1 else 0)
    } else {
      writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<UserMsg> {
      // The strings are read back in the order they were written. The presence int decides whether
      // a second int follows.
      override fun createFromParcel(parcel: Parcel) = parcel.run {
        UserMsg(
            readString()!!,
            readString()!!,
            readString()!!,
            if (readInt() != 0) readInt() != 0 else null,
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<UserMsg>(size)
    }
  }
}
