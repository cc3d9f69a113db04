/*
 * Carries a community post request as a Kotlin data class that Moshi serializes to JSON and
 * Android passes between components as a Parcelable. writeToParcel flattens every property into a
 * fixed sequence, and RequestCreator rebuilds the object by reading that same sequence back, so
 * the two methods must change together. Refer items and the optional Region are nested inside that
 * stream, and each writes itself through its own writeToParcel.
 */
package com.taldavan.network.requestBody

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.JsonClass

@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class CommunityRequest(
    var content: String = "",
    val contentType: String = "TEXT",
    var coverImage: String? = null,
    var draftId: String? = null,
    var images: List<String> = listOf(),
    var refers: List<Refer> = listOf(),
    var region: Region? = Region(),
    var tags: List<String> = listOf(),
    var title: String = "",
    var topics: List<String> = listOf(),
    var videos: List<String> = listOf(),
    var vote_ids: List<String> = listOf()
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Write order is the read contract: RequestCreator reads content, contentType, coverImage,
     * draftId, images, refers, region, tags, title, topics, videos and vote_ids in this sequence,
     * so inserting or reordering one write shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(contentType)
        dest.writeString(coverImage)
        dest.writeString(draftId)
        dest.writeStringList(images)
        // Refers are written as a count followed by each item, without a per-item null marker
        dest.writeInt(refers.size)
        for (refer in refers) {
            refer.writeToParcel(dest, 0)
        }
        val region = this.region
        // A leading int flag of 1 or 0 tells the reader whether Region data follows, because
        // region is the one nested object that may be null.
        if (region != null) {
            dest.writeInt(1)
            region.writeToParcel(dest, 0)
        } else
            dest.writeInt(0)
        dest.writeStringList(tags)
        dest.writeString(title)
        dest.writeStringList(topics)
        dest.writeStringList(videos)
        dest.writeStringList(vote_ids)
    }

    @SuppressLint("ParcelCreator")
    @JsonClass(generateAdapter = true)
    data class Refer(var nickname: String = "", var objectId: String ="") : Parcelable {
        companion object {
            /**
             * Parcelable needs a static field named CREATOR, and JvmField turns this companion
             * property into one.
             */
            @JvmField
            val CREATOR: Creator<Refer> = ReferCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(nickname)
            dest.writeString(objectId)
        }

        class ReferCreator : Creator<Refer> {
            override fun createFromParcel(source: Parcel) =
                Refer(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<Refer?> = arrayOfNulls(size)
        }
    }

    class RequestCreator : Creator<CommunityRequest> {
        override fun createFromParcel(source: Parcel) = CommunityRequest(
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.createStringArrayList()!!,
            source.readInt().let { size ->
                ArrayList<Refer>(size).apply {
                    repeat(size) {
                        add(Refer.CREATOR.createFromParcel(source))
                    }
                }
            },
            if (source.readInt() != 0) {
                Region.CREATOR.createFromParcel(source)
            } else null,
            source.createStringArrayList()!!,
            source.readString()!!,
            source.createStringArrayList()!!,
            source.createStringArrayList()!!,
            source.createStringArrayList()!!,
        )

        override fun newArray(size: Int): Array<CommunityRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<CommunityRequest> = RequestCreator()
    }
}
