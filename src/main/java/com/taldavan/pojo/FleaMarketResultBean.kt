/*
 * Holds one flea-market listing, which is decoded from JSON through a generated Moshi adapter and
 * passed between Android components as a Parcelable. writeToParcel puts the fields into the Parcel
 * one after another, and CREATOR.createFromParcel reads them back in exactly that order. A Parcel
 * has no field names, so both sides must keep the same sequence. Nullable numbers and flags carry
 * a leading presence int, and nested images and user are written through their own Parcelable
 * code.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.taldavan.utils.moshi.DefaultString

@JsonClass(generateAdapter = true)
data class FleaMarketResultBean(
    val objectId: String,
    @DefaultString
    var description: String?,
    var updatedAt: Long?,
    val images: List<Image>,
    val imageUrls: List<String>,
    var isClosed: Boolean,                          //是否关闭
    var isSoldOut: Boolean = false,
    val createdAt: Long = 0,
    var isPostFree: Boolean,
    var title: String,
    var isHide: Boolean,//是否已经隐藏
    var region: List<String>,//区域
    var commentCount: Int,
    var price: Float,
    @DefaultString
    var contact: String?,//联系方式
    val user: UserInfo,
    val isNew: Boolean? = false,
    var tagId:String?,
    var tagName: String?,
    var wearAndTear: String?
):Parcelable
{
    // Joins the region entries with single spaces, so ["A", "B"] becomes "A B", and an empty list
    // gives an empty string.
    val regionString: String
        get() = region.joinToString(separator = " ")

    companion object
    {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FleaMarketResultBean>
        {
            // Each read must line up with the matching write in writeToParcel, so a field added or
            // moved must change both places at the same position. objectId and title are asserted
            // non-null here, because they are written as non-null Strings.
            override fun createFromParcel(parcel: Parcel) = FleaMarketResultBean(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    MutableList(parcel.readInt()) { Image.CREATOR.createFromParcel(parcel) },
                    parcel.createStringArrayList()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.createStringArrayList()!!,
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readString(),
                    UserInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<FleaMarketResultBean>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(objectId)
        dest.writeString(description)
        // nullable values are prefixed with a presence flag
        val updatedAt = updatedAt
        if (updatedAt != null) {
            dest.writeInt(1)
            dest.writeLong(updatedAt)
        } else {
            dest.writeInt(0)
        }
        // The image count goes first so the reader can build a list of that size, then parse each
        // element with Image.CREATOR.
        dest.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(dest, 0)
        }
        dest.writeStringList(imageUrls)
        // Booleans go out as 1 or 0 and come back through a != 0 check.
        dest.writeInt(if (isClosed) 1 else 0)
        dest.writeInt(if (isSoldOut) 1 else 0)
        dest.writeLong(createdAt)
        dest.writeInt(if (isPostFree) 1 else 0)
        dest.writeString(title)
        dest.writeInt(if (isHide) 1 else 0)
        dest.writeStringList(region)
        dest.writeInt(commentCount)
        dest.writeFloat(price)
        dest.writeString(contact)
        // The user is written inline with no presence flag, and UserInfo.CREATOR always reads it
        // back.
        user.writeToParcel(dest, 0)
        // isNew has three states: 0 alone means null, while 1 is followed by 1 for true or 0 for
        // false.
        val isNew = isNew
        if (isNew != null) {
            dest.writeInt(1)
            dest.writeInt(if (isNew) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(tagId)
        dest.writeString(tagName)
        dest.writeString(wearAndTear)
    }


}
