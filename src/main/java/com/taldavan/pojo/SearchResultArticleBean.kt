/*
 * Holds one article search result, marked for a Moshi-generated JSON adapter and made Parcelable
 * by hand. writeToParcel and CREATOR.createFromParcel must stay in step, field by field and in the
 * same order. The nullable nested user and coverImage values are each preceded by an int flag that
 * tells the reader whether a nested object follows.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultArticleBean(

    val objectId: String,

    /**
     * 是否被删除
     */
    var isDeleted: Boolean,

    /**
     * 是否推荐
     */
    var isRecommend: Boolean,

    /**
     * 主体内容
     */
    var content: String,

    /**
     * 内容类型
     */
    var contentType: String,

    /**
     * 自定义标题
     */
    var title: String,

    var user: UserInfo?,


    val createdAt: Long,

    /**
     * 文本摘要
     */
    var contentText: String?,

    /**
     * 封面图
     */
    var coverImage: Image?,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the contract that createFromParcel reads back. Booleans are stored as 1
     * or 0 ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeInt(if (isRecommend) 1 else 0)
        parcel.writeString(content)
        parcel.writeString(contentType)
        parcel.writeString(title)
        // A flag of 1 is followed by the UserInfo's own parcel data. A flag of 0 tells the reader
        // to skip UserInfo.CREATOR and pass null.
        if (user != null) {
            parcel.writeInt(1)
            user?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(createdAt)
        // No flag is needed here, because writeString accepts null and readString returns it.
        parcel.writeString(contentText)
        if (coverImage != null) {
            parcel.writeInt(1)
            coverImage?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<SearchResultArticleBean> {
        override fun createFromParcel(parcel: Parcel): SearchResultArticleBean {
            // The arguments are read positionally in the exact write order. The !! on objectId,
            // content, contentType and title relies on those values being non-null when they were
            // written.
            return SearchResultArticleBean(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    UserInfo.CREATOR.createFromParcel(parcel)
                } else null,
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    Image.CREATOR.createFromParcel(parcel)
                } else null
            )
        }

        /**
         * Returns an empty array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<SearchResultArticleBean?> {
            return arrayOfNulls(size)
        }
    }

}
