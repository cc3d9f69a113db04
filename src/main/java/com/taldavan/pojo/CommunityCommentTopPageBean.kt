/*
 * Holds one page of community comments plus a separate top-liked list, and supports both JSON
 * parsing and flattening into an Android Parcel. writeToParcel and the nested creator must stay
 * mirror images. Each list is written as a count followed by its items, with the scalars written
 * between the two lists in one fixed order.
 */
package com.taldavan.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a JSON object that lacks any of them still builds; pageIndex
 * defaults to 1, not 0.
 */
@JsonClass(generateAdapter = true) @SuppressLint("ParcelCreator")
data class CommunityCommentTopPageBean(
        val results: List<CommunityCommentBean> = ArrayList(),
        val totalSize: Int = 0,
        val pageIndex: Int = 1,
        val hasNext: Boolean = false,
        val topLikes: List<CommunityCommentBean> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(results.size)
        for (item in results) {
            item.writeToParcel(parcel, 0)
        }

        parcel.writeInt(totalSize)
        parcel.writeInt(pageIndex)
        // The Boolean travels as an Int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (hasNext) 1 else 0)
        parcel.writeInt(topLikes.size)
        for (item in topLikes) {
            item.writeToParcel(parcel, 0)
        }
    }

    class CommunityCommentTopPageBeanCreator : Parcelable.Creator<CommunityCommentTopPageBean> {
        override fun createFromParcel(parcel: Parcel): CommunityCommentTopPageBean {
            // Reads must follow the write order exactly. For example, a count of 3 means the next
            // three CommunityCommentBean records belong to results, before totalSize is read.
            val resultsSize = parcel.readInt()
            val results = ArrayList<CommunityCommentBean>(resultsSize)
            repeat(resultsSize) {
                results.add(CommunityCommentBean.CREATOR.createFromParcel(parcel))
            }
            val totalSize = parcel.readInt()
            val pageIndex = parcel.readInt()
            val hasNext = parcel.readInt() != 0
            val topLikesSize = parcel.readInt()
            val topLikes = ArrayList<CommunityCommentBean>(topLikesSize)
            repeat(topLikesSize) {
                topLikes.add(CommunityCommentBean.CREATOR.createFromParcel(parcel))
            }
            return CommunityCommentTopPageBean(results, totalSize, pageIndex, hasNext, topLikes)
        }

        override fun newArray(size: Int): Array<CommunityCommentTopPageBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityCommentTopPageBean> = CommunityCommentTopPageBeanCreator()
    }
}
