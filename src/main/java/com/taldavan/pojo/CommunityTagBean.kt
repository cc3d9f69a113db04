/*
 * Holds one page of community tag results as a Moshi-serializable, Parcelable data class, with
 * each entry a nested Result. Parcel support is hand-written: each writeToParcel emits fields in a
 * fixed order, and the matching CREATOR.createFromParcel reads them back in exactly that order, so
 * adding or reordering a field means changing both sides together. The page writes its results as
 * a count followed by each Result's own parcel form, and each Result puts its optional image
 * behind a presence flag.
 */
package com.taldavan.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class CommunityTagBean(
    var hasNext: Boolean = false,
    var nextPage: Int = 0,
    var nextPageCursor: String = "",
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var results: MutableList<Result> = mutableListOf(),
    var totalSize: Int = 0,
) : Parcelable {

    /**
     * One tag entry; objectId has no default, so both the JSON adapter and the parcel reader must
     * always supply it.
     */
    @JsonClass(generateAdapter = true)
    @SuppressLint("ParcelCreator")
    data class Result(
        var image: Image? = null,
        var intro: String? = null,
        var isRecommend: Boolean = false,
        val objectId: String,
        var rank: Int = 0,
        var tag: String = "",
        var isPinned: Boolean = false,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading int, 1 for present and 0 for absent, tells createFromParcel whether image
            // data follows; without it the reader could not tell image bytes from the intro
            // string.
            if (image != null) {
                parcel.writeInt(1)
                image?.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            // writeString accepts null, so a null intro comes back as null.
            parcel.writeString(intro)
            parcel.writeInt(if (isRecommend) 1 else 0)
            parcel.writeString(objectId)
            parcel.writeInt(rank)
            parcel.writeString(tag)
            parcel.writeInt(if (isPinned) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                // Arguments are evaluated in the written order, which mirrors the write order
                // above; the casts on objectId and tag fail if the parcel holds null for them.
                return Result(
                    image = if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null,
                    intro = parcel.readString(),
                    isRecommend = parcel.readInt() != 0,
                    objectId = parcel.readString() as String,
                    rank = parcel.readInt(),
                    tag = parcel.readString() as String,
                    isPinned = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasNext) 1 else 0)
        parcel.writeInt(nextPage)
        parcel.writeString(nextPageCursor)
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageSize)
        // The count goes first so the reader knows how many Result records to consume, e.g. 3
        // followed by three records, before it reads totalSize.
        parcel.writeInt(results.size)
        for (result in results) {
            result.writeToParcel(parcel, 0)
        }
        parcel.writeInt(totalSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunityTagBean> {
        override fun createFromParcel(parcel: Parcel): CommunityTagBean {
            return CommunityTagBean(
                hasNext = parcel.readInt() != 0,
                nextPage = parcel.readInt(),
                nextPageCursor = parcel.readString() as String,
                pageIndex = parcel.readInt(),
                pageSize = parcel.readInt(),
                results = MutableList(parcel.readInt()) { Result.CREATOR.createFromParcel(parcel) },
                totalSize = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CommunityTagBean?> {
            return arrayOfNulls(size)
        }
    }
}
