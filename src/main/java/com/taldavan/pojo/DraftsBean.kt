/*
 * Models a page of saved drafts and moves it between JSON, through Moshi-generated adapters, and
 * Android Parcels, through hand-written Parcelable code. DraftsBean holds the paging numbers and a
 * list of DraftBean entries, and each DraftBean holds its Image, Topic and Video lists. Each
 * writeToParcel pairs with its Creator's createFromParcel, which must read the same values in
 * exactly the same order. Each nested object writes into, and reads from, the same parcel as its
 * parent, so one wrong read shifts every value after it.
 */
package com.taldavan.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds the JSON adapter, and any field missing from the JSON keeps its
 * default here, such as 0, false or an empty list.
 */
@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class DraftsBean(var totalSize: Int = 0, var pageIndex: Int = 0,
                      var pageSize: Int = 0,var hasNext:Boolean = false,
                      var nextPageIndex: Int = 0,var pageCursor:Int = 0,
                      var nextPageCursor: Int = 0, var results:MutableList<DraftBean> = ArrayList()) : Parcelable {
    /**
     * The write order is totalSize, pageIndex, pageSize, hasNext, nextPageIndex, pageCursor,
     * nextPageCursor, then the results; DraftsBeanCreator reads them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        parcel.run {
            writeInt(this@DraftsBean.totalSize)
            writeInt(this@DraftsBean.pageIndex)
            writeInt(this@DraftsBean.pageSize)
            // The Boolean is stored as an Int, 1 or 0, and the reader turns it back with a
            // non-zero check.
            writeInt(if (hasNext) 1 else 0)
            writeInt(nextPageIndex)
            writeInt(pageCursor)
            writeInt(nextPageCursor)
            // The size goes first so the reader knows how many DraftBean records follow, for
            // example 3 then three records one after another.
            writeInt(results.size)
            results.forEach {
                it.writeToParcel(parcel,0)
            }
        }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DraftsBean> = DraftsBeanCreator()
    }
    override fun toString(): String {
        return "DraftsBean(totalSize=$totalSize, pageIndex=$pageIndex, pageSize=$pageSize, hasNext=$hasNext, nextPageIndex=$nextPageIndex, pageCursor=$pageCursor, nextPageCursor=$nextPageCursor, results=$results)"
    }

    class DraftsBeanCreator : Parcelable.Creator<DraftsBean> {
        override fun createFromParcel(source: Parcel): DraftsBean = source.run{
             val totalSize = readInt()
             val pageIndex = readInt()
             val pageSize = readInt()
             val hasNextStatus = readInt()
             val nextPageIndex = readInt()
             val pageCursor = readInt()
             val nextPageCursor = readInt()
             val count = readInt()
             // The count is only the starting capacity; a count of 0 gives an empty list and the
             // loop does not run.
             val results = ArrayList<DraftBean>(count)
             for (i in 0 until count) {
                 // Each call reads one whole DraftBean and leaves the parcel position at the start
                 // of the next record.
                 results.add(DraftBean.CREATOR.createFromParcel(this))
             }
            // Any non-zero stored value becomes hasNext = true.
            DraftsBean(totalSize, pageIndex, pageSize,hasNextStatus!=0,nextPageIndex,pageCursor, nextPageCursor,results)
        }

        override fun newArray(size: Int): Array<DraftsBean?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * objectId, title, content, createdAt, updatedAt and coverImage have no defaults, so the JSON
     * must supply them.
     */
    @JsonClass(generateAdapter = true)
    @SuppressLint("ParcelCreator")
    data class DraftBean(val objectId: String, val title: String, val content: String,
                         val createdAt: Long, var updatedAt: Long, var coverImage: Image?,
                         var images: MutableList<Image> = ArrayList(),
                         var topics: MutableList<Topic> = ArrayList(),
                         var videos: MutableList<Video> = ArrayList()) : Parcelable {

       override fun writeToParcel(parcel: Parcel, flags: Int) =
            parcel.run {
                writeString(objectId)
                writeString(title)
                writeString(content)
                writeLong(createdAt)
                writeLong(updatedAt)
                // A 1 or 0 marker records whether a cover image follows, so the reader knows
                // whether to read one.
                if (coverImage != null) {
                    writeInt(1)
                    // The !! is needed because coverImage is a var property, which Kotlin will not
                    // smart-cast after the null check.
                    coverImage!!.writeToParcel(this, 0)
                } else {
                    writeInt(0)
                }
                // The images, topics and videos are each written as a count followed by that many
                // entries, in this fixed order.
                writeInt(images.size)
                images.forEach {
                    it.writeToParcel(parcel,0)
                }
                writeInt(topics.size)
                topics.forEach {
                    it.writeToParcel(parcel,0)
                }
                writeInt(videos.size)
                videos.forEach {
                    it.writeToParcel(parcel,0)
                }
            }

        override fun describeContents(): Int {
            return 0
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<DraftBean> = DraftBeanCreator()
        }

        class DraftBeanCreator : Parcelable.Creator<DraftBean> {
            override fun createFromParcel(source: Parcel): DraftBean = source.run{
                val coverImage: Image?
                val objectId = readString()
                val title = readString()
                val content = readString()
                val createdAt = readLong()
                val updatedAt = readLong()
                // Reads the marker; only a non-zero value means an Image record follows.
                coverImage = if (0 != readInt()) Image.CREATOR.createFromParcel(this) else null
                val imageCount = readInt()
                val images = ArrayList<Image>(imageCount)
                for (i in 0 until imageCount) {
                    images.add(Image.CREATOR.createFromParcel(this))
                }
                val topicCount = readInt()
                val topics = ArrayList<Topic>(topicCount)
                for (i in 0 until topicCount) {
                    topics.add(Topic.CREATOR.createFromParcel(this))
                }
                val videoCount = readInt()
                val videos = ArrayList<Video>(videoCount)
                for (i in 0 until videoCount) {
                    videos.add(Video.CREATOR.createFromParcel(this))
                }
                // The !! turns a null string read into an exception; the writer takes these three
                // strings from non-null properties.
                DraftBean(objectId!!,title!!,content!!,createdAt,updatedAt, coverImage,images,topics,videos)
            }

            override fun newArray(size: Int): Array<DraftBean?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Both fields may be null, and Parcel writes and reads null strings as they are.
     */
    @JsonClass(generateAdapter = true)
    @SuppressLint("ParcelCreator")
    data class Topic(var objectId: String?= null, var name:String? = null) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int)=
            parcel.run {
                writeString(objectId)
                writeString(name)
            }

        override fun describeContents(): Int {
            return 0
        }
        companion object{
            @JvmField val CREATOR: Parcelable.Creator<Topic> = TopicCreator()
        }
        class TopicCreator :Parcelable.Creator<Topic>{
            override fun createFromParcel(source: Parcel): Topic =
                source.run {  Topic(readString(),readString()) }

            override fun newArray(size: Int): Array<Topic?> {
                return arrayOfNulls(size)
            }

        }
    }

}
