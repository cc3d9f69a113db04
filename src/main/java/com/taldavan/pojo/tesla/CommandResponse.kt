/*
 * Holds the reason and result of a command reply, read from JSON through Moshi and passed between
 * Android components as a Parcelable. Parcel writes and reads follow one order: reason, then a
 * presence flag, then the Boolean only when present.
 */
package com.taldavan.pojo.tesla

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommandResponse(
  @Json(name = "reason")
  var reason: String?,
  @Json(name = "result")
  var result: Boolean?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(reason)
    // result = false is written as 1 then 0, and null as a single 0, so the reader must check the
    // flag before reading a value.
    parcel.writeInt((if (result != null) 1 else 0))
    result?.let { parcel.writeInt(if (it) 1 else 0) }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CommandResponse> = CommandResponseCreator()
  }

  class CommandResponseCreator : Parcelable.Creator<CommandResponse> {

    override fun createFromParcel(parcel: Parcel): CommandResponse {
      return CommandResponse(
          reason = parcel.readString(),
          result = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
      )
    }

    override fun newArray(size: Int): Array<CommandResponse?> {
      return arrayOfNulls(size)
    }

  }

}
