/*
 * Holds one page of community posts and carries it between Android components as a Parcelable. It
 * writes the paging fields and then the post list in a fixed order, which
 * CommunityCategoryListCreator reads back in the same order.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * 社区的`帖子列表`数据包裹
 *
 * @property hasNext Boolean 是否有下一页
 */
@JsonClass(generateAdapter = true)
data class CommunityCategoryList(
    val pageSize: Int,
    val pageIndex: Int,
    val totalSize: Int,
    val hasNext: Boolean,
    val results: List<CommunityDataBean>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityCategoryList> = CommunityCategoryListCreator()
    }

    /**
     * Returns zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(pageSize)
            writeInt(pageIndex)
            writeInt(totalSize)
            // The flag travels as an Int, 1 or 0, and the reader treats any non-zero value as
            // true.
            writeInt((if (hasNext) 1 else 0))
            // Element count first, then each element.
            writeInt(results.size)
            // Each element writes itself with flags 0. The matching read uses
            // CommunityDataBean.CREATOR, so both sides must stay in step.
            results.forEach {
                it.writeToParcel(dest, 0)
            }
        }
    }

    class CommunityCategoryListCreator : Parcelable.Creator<CommunityCategoryList> {
        override fun createFromParcel(parcel: Parcel): CommunityCategoryList {
            return parcel.let {
                val pageSize = it.readInt()
                val pageIndex = it.readInt()
                val totalSize = it.readInt()
                val hasNext = it.readInt() != 0
                val count = it.readInt()
                // The list is presized to the written count; an empty list writes 0 and reads back
                // as an empty ArrayList.
                val results = ArrayList<CommunityDataBean>(count)
                repeat(count) { _ ->
                    results.add(CommunityDataBean.CREATOR.createFromParcel(it))
                }
                CommunityCategoryList(
                    pageSize = pageSize,
                    pageIndex = pageIndex,
                    totalSize = totalSize,
                    hasNext = hasNext,
                    results = results,
                )
            }
        }

        override fun newArray(size: Int): Array<CommunityCategoryList?> {
            return arrayOfNulls(size)
        }
    }
}
