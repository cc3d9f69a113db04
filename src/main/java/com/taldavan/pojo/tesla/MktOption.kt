/*
 * Holds one option record of eight nullable strings and a nullable flag, read from JSON by
 * MktOptionJsonAdapter and sent between Android components as a Parcelable.
 */
package com.taldavan.pojo.tesla

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MktOption(
  var cnDescription: String? = "",
  var cnTitle: String? = "",
  var defaultTitle: String? = "",
  var code: String? = "",
  var description: String? = "",
  var objectId: String? = "",
  var title: String? = "",
  var cnOptionType: String? = "",
  var needModify: Boolean? = false,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MktOption> {
      override fun createFromParcel(parcel: Parcel): MktOption {
        return MktOption(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        )
      }

      override fun newArray(size: Int): Array<MktOption?> {
        return arrayOfNulls(size)
      }
    }

  }

  override fun describeContents(): Int = 0

  /**
   * Field order here must match the reads in createFromParcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(cnDescription)
    parcel.writeString(cnTitle)
    parcel.writeString(defaultTitle)
    parcel.writeString(code)
    parcel.writeString(description)
    parcel.writeString(objectId)
    parcel.writeString(title)
    parcel.writeString(cnOptionType)
    // The let block writes a presence marker before this outer writeInt runs, so null becomes a
    // single 0, true becomes 1 then 1, and false becomes 1 then 0; createFromParcel reads the
    // second int only when the first is non-zero.
    parcel.writeInt(needModify?.let {
      parcel.writeInt(1)
      if (it) 1 else 0
    } ?: 0)
  }
}
