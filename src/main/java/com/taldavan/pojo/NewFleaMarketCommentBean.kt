/*
 * Holds one flea-market comment and its nested replies. Moshi's generated adapter reads it from
 * JSON, and as a Parcelable it can pass between Android components. writeToParcel and CREATOR must
 * handle fields in the same order, because a Parcel stores values without names.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewFleaMarketCommentBean(var childComments: List<NewFleaMarketCommentBean>,
                                   var content: String?,
                                   var createdAt: Long = 0,
                                   var objectId: String?,
                                   var replyTo: UserInfo?,
                                    var replyUserName:String?,
                                   var user: UserInfo?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The count goes first so the reader knows how many children to rebuild. Each child
            // then writes itself inline, so a reply thread is flattened depth-first into this one
            // Parcel.
            writeInt(childComments.size)
            childComments.forEach {
                it.writeToParcel(parcel,0)
            }
            writeString(content)
            writeLong(createdAt)
            writeString(objectId)
            // A flag of 1 or 0 records whether a UserInfo follows. For null, only the 0 is
            // written, and the reader branches on the same flag.
            if (replyTo!=null){
                writeInt(1)
                replyTo!!.writeToParcel(parcel,0)
            }else{
                writeInt(0)
            }
            writeString(replyUserName)
            if (user!=null){
                writeInt(1)
                user!!.writeToParcel(parcel,0)
            }else{
                writeInt(0)
            }
        }
    }
    companion object CREATOR:Parcelable.Creator<NewFleaMarketCommentBean>{
        override fun createFromParcel(parcel: Parcel): NewFleaMarketCommentBean {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order.
            // For a comment with two childless replies and no replyTo, the Parcel holds 2, child
            // one, child two, content, createdAt, objectId, 0, replyUserName, then the user flag.
            return NewFleaMarketCommentBean(
                MutableList(parcel.readInt()){NewFleaMarketCommentBean.createFromParcel(parcel)},
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt()==0){
                    null
                }else{
                    UserInfo.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                if (parcel.readInt()==0){
                    null
                }else{
                    UserInfo.CREATOR.createFromParcel(parcel)
                }
                )
        }

        override fun newArray(size: Int): Array<NewFleaMarketCommentBean?> {
            return arrayOfNulls(size)
        }

    }
}
