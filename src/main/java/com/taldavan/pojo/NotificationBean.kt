/*
 * Carries one notification record that Moshi reads from JSON and that Android passes between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must visit the fields in
 * the same order. Each nullable field is preceded by an int flag, 1 for present and 0 for absent.
 * Because of this, any field change means editing both sides together. Body is nested the same
 * way, and TypeGroups sorts the integer type into tab groups.
 */
package com.taldavan.pojo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationBean(

    var updatedAt: Long? = null,
    val fromUser: UserInfo?,
    val community: CommunityDataBean? = null,
    val messageId: Long? = null,
    val objectId: String = "",
    val inboxType: String = "default",
    val createdAt: Long? = null,
    val type: Int = 8,
    val body: Body? = null

) : Parcelable {

    /**
     * Rebuilds the bean by reading values in exactly the order writeToParcel wrote them; for each
     * nullable field the leading flag decides whether the following value is read or the field
     * becomes null.
     */
    companion object CREATOR : Parcelable.Creator<NotificationBean> {
        override fun createFromParcel(parcel: Parcel): NotificationBean {
            // objectId and inboxType are read with !! because writeToParcel always writes them
            // from non-null properties, so a null here means the parcel was not produced by this
            // class.
            return NotificationBean(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) UserInfo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CommunityDataBean.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readInt(),
                if (parcel.readInt() != 0) Body.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<NotificationBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, updatedAt = 5 writes the pair 1, 5, while a null updatedAt writes only 0, so
     * the reader consumes one or two values per nullable field; the elvis branch runs only on null
     * because each let block ends in a Unit-returning write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        updatedAt?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        fromUser?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        community?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)

        messageId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(objectId)
        dest.writeString(inboxType)
        createdAt?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeInt(type)
        body?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }

    /**
     * Groups of notification [type] values.
     */
    object TypeGroups {
        /**
         * The default type 8 falls in group C and therefore in attentionTypes, so a bean built
         * without a type is listed on the follow tab.
         */
        val typeIdsGroupA = listOf(7, 6, 15, 14, 4, 12, 9)

        val typeIdsGroupB = listOf(2, 3)

        val typeIdsGroupC = listOf(8, 10)

        val typeIdsGroupD = listOf(1)

        val typeIdsGroupE = listOf(5)

        /** The groups of the notification tabs: follow (new posts), comment, mention, notice. */
        val attentionTypes get() = typeIdsGroupC
        val commentTypes get() = typeIdsGroupB
        val mentionTypes get() = typeIdsGroupD
        val noticeTypes get() = typeIdsGroupA
    }


    /**
     * Holds the post and comment text of a notification; every field is a nullable String, so each
     * is written directly and read back by createFromParcel as seven strings in the same order,
     * with null preserved by writeString/readString.
     */
    @JsonClass(generateAdapter = true)
    data class Body(
        var communityId: String?,
        var communityContent: String?,
        var communityContentType: String? = "TEXT",
        var communityTitle: String? = null,

        var commentContent: String? = null,
        var commentId: String? = null,

        var parentContent: String? = null,

        ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(communityId)
            parcel.writeString(communityContent)
            parcel.writeString(communityContentType)
            parcel.writeString(communityTitle)
            parcel.writeString(commentContent)
            parcel.writeString(commentId)
            parcel.writeString(parentContent)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Body> {
            override fun createFromParcel(parcel: Parcel): Body {
                return Body(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Body?> {
                return arrayOfNulls(size)
            }
        }
    }
}
