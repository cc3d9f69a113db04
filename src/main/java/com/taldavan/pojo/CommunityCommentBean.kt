/*
 * Represents one comment on a community post, with its replies nested recursively in children.
 * Moshi maps it to JSON through a generated adapter, and it implements Parcelable for passing
 * between components. writeToParcel writes the fields in constructor-parameter order, and
 * ParcelCreator.createFromParcel reads them back as constructor arguments in that same order, so
 * the two must change together. Each nullable object is written after a 1 or 0 presence flag.
 * isAuthor compares the commenter's objectId with communityUserId, so it returns false when user
 * is null, because communityUserId is a non-null String.
 */
package com.taldavan.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * 社区评论实体类
 * 
 * 该类用于表示社区中的评论信息，包含子评论、评论内容、用户信息、点赞状态等属性。
 * 同时实现了Parcelable接口以支持在组件间传递数据。
 * 
 * 功能：
 * - 存储评论的完整信息（内容、时间、点赞等）
 * - 支持评论的树形结构（子评论）
 * - 提供判断评论作者的方法
 * - 支持Parcelable接口以在组件间传递数据
 */
@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class CommunityCommentBean(
    /**
     * 子评论列表
     * 
     * 存储当前评论的所有回复评论
     */
    val children: List<CommunityCommentBean> = ArrayList(),
    
    /**
     * 社区ID
     * 
     * 表示评论所属的社区
     */
    val communityId: String = "",
    
    /**
     * 社区用户ID
     * 
     * 表示评论所属社区的发布者
     */
    val communityUserId: String = "",
    
    /**
     * 评论内容
     * 
     * 用户输入的评论文本内容
     */
    val content: String = "",
    
    /**
     * 创建时间戳
     * 
     * 表示评论的创建时间
     */
    var createdAt: Long = 0L,
    
    /**
     * 图片列表
     * 
     * 评论中包含的图片
     */
    val images: List<Image> = emptyList(),
    
    /**
     * 删除标志
     * 
     * 表示评论是否已被删除
     */
    var isDeleted: Boolean = false,
    
    /**
     * 点赞状态标志
     * 
     * 表示当前用户是否已点赞该评论
     */
    var isLike: Boolean = false,
    
    /**
     * 点赞数量
     * 
     * 表示该评论的总点赞数
     */
    var likeCount: Int = 0,
    
    /**
     * 点赞用户ID列表
     * 
     * 存储给该评论点赞的用户ID列表
     */
    var likeIds: List<String> = emptyList(),
    
    /**
     * 点赞数
     */
    var likes: Int = 0,
    
    /**
     * 评论对象ID
     * 
     * 评论在系统中的唯一标识
     */
    val objectId: String = "",
    
    /**
     * 父评论ID
     * 
     * 如果是回复评论，则指向父评论的ID
     */
    val parentId: String? = "",
    
    /**
     * 更新时间戳
     * 
     * 表示评论的最后更新时间
     */
    var updatedAt: Int = 0,
    
    /**
     * 回复目标用户
     * 
     * 如果该评论是回复其他用户的，则指向被回复的用户信息
     */
    val replyTo: UserInfo? = null,
    
    /**
     * 用户信息
     * 
     * 发表评论的用户基本信息
     */
    var user: UserInfo? = null,
    
    /**
     * 社区数据
     * 
     * 评论所属的社区信息
     */
    var community: CommunityDataBean? = null,
    
    /**
     * 可见性标志
     * 
     * 表示评论是否可见
     */
    var visibility: Boolean? = false
) : Parcelable {

    /**
     * 判断评论的发布者是否为所属社区的发布者
     *
     * 通过比较评论用户的ID和社区用户ID来确定。
     *
     * @return 返回true表示评论者即社区发布者，返回false表示不是
     */
    fun isAuthor(): Boolean = user?.objectId == communityUserId

    /**
     * 写入对象到Parcel容器中
     * 
     * 将当前评论对象的所有字段值写入到Parcel中，以便可以在Intent或Bundle中传递
     * 
     * @param parcel Parcel对象，用于存储对象数据
     * @param flags 标志位，表示写入数据时的特殊行为
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The child count is written first so that the reader knows how many children to read.
        // Each child is then written with this same layout, so the write recurses as deep as the
        // reply tree goes.
        parcel.writeInt(children.size)
        for (child in children) {
            child.writeToParcel(parcel, 0)
        }
        parcel.writeString(communityId)
        parcel.writeString(communityUserId)
        parcel.writeString(content)
        parcel.writeLong(createdAt)
        parcel.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(parcel, 0)
        }
        // Booleans are stored as the ints 1 and 0. The reader turns them back into booleans with
        // != 0.
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeInt(if (isLike) 1 else 0)
        parcel.writeInt(likeCount)
        // writeStringList is paired with createStringArrayList on the read side.
        parcel.writeStringList(likeIds)
        parcel.writeInt(likes)
        parcel.writeString(objectId)
        // parentId may be null. writeString accepts null, and readString returns it, which is why
        // the reader applies no !! to this field.
        parcel.writeString(parentId)
        parcel.writeInt(updatedAt)
        // The presence flag is 1 followed by the object, or 0 on its own. The reader checks this
        // flag before calling UserInfo.CREATOR.
        if (replyTo != null) {
            parcel.writeInt(1)
            replyTo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (user != null) {
            parcel.writeInt(1)
            // The safe call is needed because user is a var property, and Kotlin cannot smart-cast
            // a mutable property after the null check.
            user?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (community != null) {
            parcel.writeInt(1)
            community?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // visibility has three states. Null writes a single 0, true writes 1 then 1, and false
        // writes 1 then 0.
        visibility?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run { parcel.writeInt(0) }
    }

    /**
     * 返回描述信息
     * 
     * 返回当前对象的内容描述，一般由Parcelable接口要求实现
     * 
     * @return 描述信息，默认为0
     */
    override fun describeContents(): Int {
        // Returning 0 declares that no special objects, such as file descriptors, are stored in
        // the parcel.
        return 0
    }

    /**
     * Parcelable.Creator实现
     * 
     * 用于创建CommunityCommentBean实例的静态内部类
     */
    class ParcelCreator : Parcelable.Creator<CommunityCommentBean> {
        /**
         * 从Parcel中创建CommunityCommentBean实例
         * 
         * @param parcel Parcel对象，包含序列化的对象数据
         * @return 创建的CommunityCommentBean实例
         */
        override fun createFromParcel(parcel: Parcel): CommunityCommentBean {
            // This count matches the children.size written first. Every later read relies on
            // Kotlin evaluating the constructor arguments left to right, which reproduces the
            // order in which the fields were written.
            val size = parcel.readInt()
            return CommunityCommentBean(
                ArrayList((0 until size).mapTo(ArrayList(size)) { CommunityCommentBean.CREATOR.createFromParcel(parcel) }),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                ArrayList((0 until parcel.readInt()).mapTo(ArrayList()) { Image.CREATOR.createFromParcel(parcel) }),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() != 0) UserInfo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) UserInfo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CommunityDataBean.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) {
                    // The value is read only when the presence flag was nonzero. Otherwise
                    // visibility is rebuilt as null.
                    parcel.readInt() != 0
                } else {
                    null
                }
            )
        }
        
        /**
         * 创建指定大小的CommunityCommentBean数组
         * 
         * @param size 数组大小
         * @return 创建的数组
         */
        override fun newArray(size: Int): Array<CommunityCommentBean?> {
            // The returned array is filled with nulls, as Parcelable.Creator expects from
            // newArray.
            return arrayOfNulls(size)
        }
    }

    /**
     * Parcelable.Creator静态实现
     * 
     * 提供实例化Parcelable对象的接口
     */
    companion object {
        /**
         * Parcelable.Creator静态实现，用于创建CommunityCommentBean实例
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityCommentBean> = ParcelCreator()
    }
}
