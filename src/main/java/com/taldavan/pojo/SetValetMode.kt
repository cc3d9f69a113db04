package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetValetMode(
    var on: Boolean,      // 布尔值，表示是否开启
    var password: String  // 字符串，表示密码
) : Parcelable {
    // Companion object
    companion object CREATOR : Parcelable.Creator<SetValetMode> {
        /**
         * Fields must be read in the same order writeToParcel writes them: the int flag first,
         * then the string.
         */
        override fun createFromParcel(parcel: Parcel): SetValetMode {
            return SetValetMode(parcel)
        }

        override fun newArray(size: Int): Array<SetValetMode?> {
            return arrayOfNulls(size)
        }
    }

    // Secondary constructor that reads from Parcel
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,                    // Parcel에서 boolean을 읽는 방법
        parcel.readString()!!                     // String을 읽기 (null이면 예외)
    )

    // Describe contents
    override fun describeContents(): Int = 0

    // Write to parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no boolean writer used here, so on is stored as 1 or 0.
        parcel.writeInt(if (on) 1 else 0)         // boolean을 Parcel에 쓰기
        parcel.writeString(password)              // String을 Parcel에 쓰기
    }
}
