/*
 * Holds one community post that is decoded from JSON through a Moshi-generated adapter and passed
 * between Android components as a Parcelable. The contentType string decides whether the post is a
 * moment or an article. That item type then chooses the display text, the collections request and,
 * through MultiItemEntity, the item type used by the list adapter. writeToParcel and
 * CommunityDataBeanCreator work as a pair: every field is written and read back in the same fixed
 * order, lists are prefixed by their size, and nullable objects are prefixed by a 1/0 presence
 * flag. Any field change must therefore be made in both places at the same position.
 */
package com.taldavan.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.JsonClass
import com.taldavan.network.requestBody.CollectionsRequest

@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class CommunityDataBean(
    var commentCount: Int = 0,
    var content: String = "",
    var contentType: String = "",
    var createdAt: Long = 0L,
    var images: MutableList<Image> = mutableListOf(),
    var isCollected: Boolean = false,
    var isLike: Boolean = false,
    var isRecommend: Boolean = false,
    var likeCount: Int = 0,
    var objectId: String = "",
    var reads: Int = 0,
    var title: String? = "",
    var hasVotes: Boolean = false,
    var updatedAt: Long = 0L,
    var coverImage: Image? = null,
    var user: UserInfo? = null,
    var shareImageUrl: String? = null,
    var videos: List<Videos> = listOf(),
    var teslaReferralUrl: TeslaReferralUrl? = TeslaReferralUrl(),
) : Parcelable, MultiItemEntity {
    /**
     * Only the exact string TEXT maps to MOMENTS (1). HTML, an empty string or any other value
     * falls through to ARTICLE (2), so a default-constructed bean counts as an article.
     */
    override val itemType: Int
        get() = when (contentType) {
            ContentTypeMoment -> MOMENTS
            else -> ARTICLE
        }

    val contentStyleText: String get() {
        // Articles show their title and moments show their body text.
        return if (itemType == ARTICLE) title.toString() else content
    }

    val miniProgramPage: String get() {
        // For objectId abc this yields pages/discovery/community?id=abc, with the id inserted
        // as-is.
        val params = "id=$objectId"
        return "pages/discovery/community?$params"
    }

    val webPageUrl: String get() {
        return "https://community.example/r/$objectId"
    }

    fun toCollectionsRequest(): CollectionsRequest {
        // Moments are collected by community id and everything else by article id, using the same
        // TEXT check as itemType.
        return if (itemType == MOMENTS) {
            CollectionsRequest.withCommunityId(objectId)
        } else {
            CollectionsRequest.withArticleId(objectId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityDataBean> = CommunityDataBeanCreator()

        const val ContentTypeMoment = "TEXT"

        const val ContentTypeArticle = "HTML"

        const val MOMENTS = 1

        const val ARTICLE = 2
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(commentCount)
        writeString(content)
        writeString(contentType)
        writeLong(createdAt)
        // Lists are written as their size followed by each element.
        writeInt(images.size)
        for (image in images) {
            image.writeToParcel(this, 0)
        }
        // Booleans are written as 1 or 0 ints, and the reader treats any non-zero int as true.
        writeInt((if (isCollected) 1 else 0))
        writeInt((if (isLike) 1 else 0))
        writeInt((if (isRecommend) 1 else 0))
        writeInt(likeCount)
        writeString(objectId)
        writeInt(reads)
        // title and shareImageUrl may be null here and are read back as nullable strings, while
        // content, contentType and objectId are read with !! and rely on their non-null types.
        writeString(title)
        writeInt((if (hasVotes) 1 else 0))
        writeLong(updatedAt)
        // A 1 flag comes before a present object and a lone 0 marks null, so the reader knows
        // whether to call the nested creator.
        if (coverImage != null) {
            this.writeInt(1)
            coverImage!!.writeToParcel(this, 0)
        } else {
            this.writeInt(0)
        }
        if (user != null) {
            this.writeInt(1)
            user!!.writeToParcel(this, 0)
        } else {
            this.writeInt(0)
        }
        writeString(shareImageUrl)
        writeInt(videos.size)
        for (video in videos) {
            video.writeToParcel(this, 0)
        }

        // The referral object defaults to an empty instance but can still be null after JSON
        // decoding or a 0 flag, so it uses the same flag scheme.
        if (teslaReferralUrl != null) {
            this.writeInt(1)
            teslaReferralUrl!!.writeToParcel(this, 0)
        } else {
            this.writeInt(0)
        }
    }

    @JsonClass(generateAdapter = true)
    data class TeslaReferralUrl(
        var description: String? = "",
        var referralUrl: String? = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Both strings may be null and are written as description, then referralUrl, the order
         * TeslaReferralUrlCreator reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(description)
            dest.writeString(referralUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TeslaReferralUrl> = TeslaReferralUrlCreator()
        }
    }

    @JsonClass(generateAdapter = true)
    @SuppressLint("ParcelCreator")
    data class Videos(
        var objectId: String? = "",
        var coverImageUrl: String = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * objectId may be null here, but VideosCreator reads coverImageUrl with !!, which matches
         * its non-null type.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(objectId)
            dest.writeString(coverImageUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Videos> =
                VideosCreator()
        }
    }

    class CommunityDataBeanCreator : Parcelable.Creator<CommunityDataBean> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Each list is rebuilt by reading its count, sizing an ArrayList to that count and
            // reading that many elements; a count of 0 gives an empty list.
            CommunityDataBean(
                readInt(),
                readString()!!,
                readString()!!,
                readLong(),
                readInt().let { count ->
                    ArrayList<Image>(count).also { list ->
                        repeat(count) { list.add(Image.CREATOR.createFromParcel(this)) }
                    }
                },
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt(),
                readString()!!,
                readInt(),
                readString(),
                readInt() != 0,
                readLong(),
                if (readInt() != 0) {
                    // Image and UserInfo are read through their own CREATOR fields, matching the
                    // writeToParcel calls on the write side.
                    Image.CREATOR.createFromParcel(this)
                } else {
                    null
                },
                if (readInt() != 0) {
                    UserInfo.CREATOR.createFromParcel(this)
                } else {
                    null
                },
                readString(),
                readInt().let { count ->
                    ArrayList<Videos>(count).also { list ->
                        repeat(count) { list.add(Videos.CREATOR.createFromParcel(this)) }
                    }
                },
                if (readInt() != 0) {
                    TeslaReferralUrl.CREATOR.createFromParcel(this)
                } else {
                    null
                },
            )
        }

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<CommunityDataBean?> {
            return arrayOfNulls(size)
        }
    }

    class TeslaReferralUrlCreator : Parcelable.Creator<TeslaReferralUrl> {
        override fun createFromParcel(parcel: Parcel): TeslaReferralUrl {
            // The two reads fill description and then referralUrl, the same order writeToParcel
            // used.
            return TeslaReferralUrl(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TeslaReferralUrl?> {
            return arrayOfNulls(size)
        }
    }

    class VideosCreator : Parcelable.Creator<Videos> {
        override fun createFromParcel(parcel: Parcel): Videos {
            // coverImageUrl is read with !! because its property is non-nullable, while objectId
            // may come back null.
            return Videos(parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Videos?> {
            return arrayOfNulls(size)
        }
    }
}
