/*
 * Holds a user profile whose string fields default to empty, plus a nullable errcode and errmsg, a
 * privilege list and an int sex. It is read from JSON by a generated adapter and is Parcelable.
 * writeToParcel writes the fields in declaration order, with a presence flag before errcode, and
 * WXUserInfoCreator must read them in exactly that order.
 */
package com.taldavan.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class WXUserInfo(
    var city: String = "",
    var country: String = "",
    var errcode: Int?,
    var errmsg: String?,
    var headimgurl: String = "",
    var nickname: String = "",
    var openid: String = "",
    var privilege: List<String> = emptyList(),
    var province: String = "",
    var sex: Int = 0,
    var unionid: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(country)
        // Presence flag first, then the value when there is one.
        val errcode = this.errcode
        // Copying the var property into a local lets this null check smart-cast it to Int.
        if (errcode != null) {
            parcel.writeInt(1)
            parcel.writeInt(errcode)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(errmsg)
        parcel.writeString(headimgurl)
        parcel.writeString(nickname)
        parcel.writeString(openid)
        // Written as a string list so that the creator can rebuild it with createStringArrayList.
        parcel.writeStringList(privilege)
        parcel.writeString(province)
        parcel.writeInt(sex)
        parcel.writeString(unionid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WXUserInfo> = WXUserInfoCreator()
    }

}
