/*
 * Holds the fields of an access token response and makes them Parcelable by hand. writeToParcel
 * writes each field in declaration order, and ParcelCreator reads them back in that same order, so
 * the two must always change together.
 */
package com.taldavan.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class WxAccessBean(
  var access_token: String = "", // 接口调用凭证
  var expires_in: Int = 0, // access_token接口调用凭证超时时间
  var openid: String = "", // openid 授权用户唯一标识
  var refresh_token: String = "", // refresh_token用户刷新access_token
  var scope: String = "", // scope	用户授权的作用域
  var unionid: String = "",
  var errmsg: String?,
  var errcode: Int?
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(access_token)
      writeInt(expires_in)
      writeString(openid)
      writeString(refresh_token)
      writeString(scope)
      writeString(unionid)
      // writeString accepts null, so readString returns null for a missing errmsg.
      writeString(errmsg)
      // presence flag, followed by the value when present
      val code = errcode
      // Example: errcode 5 writes 1 then 5, while a null errcode writes only 0.
      if (code != null) {
        writeInt(1)
        writeInt(code)
      } else {
        writeInt(0)
      }
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<WxAccessBean> = ParcelCreator()

    class ParcelCreator : Parcelable.Creator<WxAccessBean> {
      // The non-null assertions hold because writeToParcel wrote those five strings from non-null
      // fields.
      override fun createFromParcel(parcel: Parcel): WxAccessBean =
        WxAccessBean(
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString(),
          if (parcel.readInt() != 0) parcel.readInt() else null
        )

      // Returns an array of nulls for the framework to fill.
      override fun newArray(size: Int): Array<WxAccessBean?> =
        arrayOfNulls(size)
    }
  }
}
