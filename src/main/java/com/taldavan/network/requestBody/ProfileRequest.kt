/*
 * Profile request body with five optional fields, serialisable to JSON with Moshi and passable
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same order (avatarUrl, gender, nickname, region, signature), because a Parcel
 * is read back by position. Nullable gender and region are each preceded by an int flag. The
 * nested Region writes and reads its three strings in place within the same parcel.
 */
package com.taldavan.network.requestBody

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class ProfileRequest(
  /**
   * 头像
   */
  var avatarUrl: String? = null,
  /**
   * 性别
   */
  var gender: Int? = null,
  /**
   * 昵称
   */
  var nickname: String? = null,
  /**
   * 地区
   */
  var region: Region? = null,
  /**
   * 个性签名
   */
  var signature: String? = null
) : Parcelable {

  constructor (parcel: Parcel) : this(
      parcel.readString(),
      parcel.readInt().let {
        // A zero flag means gender was null and no value int follows, so nothing more is read for
        // this field.
        if (it != 0) {
          parcel.readInt()
        } else {
          null
        }
      },
      parcel.readString(),
      parcel.readInt().let {
        if (it != 0) {
          Region.createFromParcel(parcel)
        } else {
          null
        }
      },
      parcel.readString()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(avatarUrl)
    // For gender 2 this writes 1 then 2; for null it writes a single 0, which matches what the
    // constructor reads.
    gender?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: parcel.writeInt(0)
    parcel.writeString(nickname)
    region?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, 0)
    } ?: parcel.writeInt(0)
    parcel.writeString(signature)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ProfileRequest> {
    override fun createFromParcel(parcel: Parcel): ProfileRequest {
      return ProfileRequest(parcel)
    }

    override fun newArray(size: Int): Array<ProfileRequest?> {
      return arrayOfNulls(size)
    }
  }

  @JsonClass(generateAdapter = true)
  @SuppressLint("ParcelCreator")
  data class Region(
    /**
     * 城市
     */
    var city: String,
    /**
     * 区/县
     */
    var district: String,
    /**
     * 省份
     */
    var province: String
  ) : Parcelable {
    constructor (parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(city)
      parcel.writeString(district)
      parcel.writeString(province)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Region> {
      override fun createFromParcel(parcel: Parcel): Region {
        return Region(parcel)
      }

      override fun newArray(size: Int): Array<Region?> {
        return arrayOfNulls(size)
      }
    }
  }

}
