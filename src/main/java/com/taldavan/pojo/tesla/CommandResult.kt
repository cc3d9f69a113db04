/*
 * Holds the same two nullable fields as CommandResponse, but its parcel puts the result flag and
 * value before reason. A parcel written by one class therefore cannot be read with the other's
 * creator.
 */
package com.taldavan.pojo.tesla

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommandResult(
  val result: Boolean?,
  val reason: String?,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt((if (result != null) 1 else 0))
    result?.let { parcel.writeInt(if (it) 1 else 0) }
    parcel.writeString(reason)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CommandResult> = CommandResultCreator()
  }

  class CommandResultCreator : Parcelable.Creator<CommandResult> {

    override fun createFromParcel(parcel: Parcel): CommandResult {
      // Arguments are evaluated in the order written, so both readInt calls run before readString,
      // matching writeToParcel.
      return CommandResult(
          result = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
          reason = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<CommandResult?> {
      return arrayOfNulls(size)
    }

  }

}
