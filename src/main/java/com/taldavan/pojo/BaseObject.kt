/*
 * Holds one nullable objectId, which the generated BaseObjectJsonAdapter turns into JSON and which
 * goes into a Parcel as a single string.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseObject(var objectId: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * readString in CREATOR reads back exactly this one value, including null.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(objectId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseObject> = object : Parcelable.Creator<BaseObject> {
            override fun createFromParcel(parcel: Parcel): BaseObject =
                    BaseObject(parcel.readString())

            override fun newArray(size: Int): Array<BaseObject?> = arrayOfNulls(size)
        }
    }
}
