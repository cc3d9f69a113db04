/*
 * Rebuilds a WXUserInfo from a Parcel, reading fields in the order WXUserInfo.writeToParcel writes
 * them; the non-null strings and the privilege list are asserted with !!, so a null read there
 * throws.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable

class WXUserInfoCreator : Parcelable.Creator<WXUserInfo> {
    override fun createFromParcel(parcel: Parcel): WXUserInfo {
        return WXUserInfo(
            city = parcel.readString()!!,
            country = parcel.readString()!!,
            errcode = if (parcel.readInt() != 0) parcel.readInt() else null,
            errmsg = parcel.readString(),
            headimgurl = parcel.readString()!!,
            nickname = parcel.readString()!!,
            openid = parcel.readString()!!,
            privilege = parcel.createStringArrayList()!!,
            province = parcel.readString()!!,
            sex = parcel.readInt(),
            unionid = parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<WXUserInfo?> {
        return arrayOfNulls(size)
    }

}
