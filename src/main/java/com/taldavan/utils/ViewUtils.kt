/*
 * Maps three kinds of user fragment, plus images, community posts and comments, into the app's
 * beans, with the smaller mappers used inside the larger ones. Posts use the image and
 * community-user mappers, and comments use the image and comment-user mappers. Null strings become
 * empty, null counts and flags become zero or false, and null lists become empty, while nullable
 * bean fields stay null. Comments have two levels: a main comment's replies are mapped first and
 * attached as its children.
 */
package com.taldavan.utils

import app.comment.graphql.BaseComment
import app.comment.graphql.CommentUserInfo
import app.comment.graphql.CommunityUserInfo
import app.comment.graphql.Image2
import app.comment.graphql.MainComment
import app.comment.graphql.PublicCommunity
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.Image
import com.taldavan.pojo.RegionBean
import com.taldavan.pojo.UserInfo

/**
 * Turns the GraphQL fragments the screens receive into the app's own beans, which the lists,
 * bindings and parcels work with. Missing values take the beans' defaults.
 */
object ViewUtils {

    /**
     * The full user fragment. This is the only mapper that fills the region, blacklist, gender,
     * signature and role fields.
     */
    fun com.taldavan.graphql.fragment.UserInfo.toUserInfo(): UserInfo = UserInfo(
        objectId = objectId ?: "",
        avatarUrl = avatarUrl,
        isBlacked = isBlacked ?: false,
        isFollowing = isFollowing ?: false,
        nickname = nickname,
        region = region?.let { RegionBean(city = it.city, district = it.district, province = it.province) },
        signature = signature,
        vflags = vflags,
        gender = gender,
        roleDisplay = roleDisplay,
        roleDisplayImageUrl = roleDisplayImageUrl,
        roleShortImageUrl = roleShortImageUrl,
        vflagImageUrl = vflagImageUrl,
        vflagSmallImageUrl = vflagSmallImageUrl
    )

    /**
     * Community users carry a follow flag and a level icon, but no region or roles.
     */
    fun CommunityUserInfo.toUserInfo(): UserInfo = UserInfo(
        objectId = objectId ?: "",
        avatarUrl = avatarUrl,
        isFollowing = isFollowing ?: false,
        nickname = nickname,
        vflagSmallImageUrl = vflagSmallImageUrl,
        level = level?.let { UserInfo.Level(icon = it.icon) }
    )

    /**
     * Comment users have no follow flag, so that field keeps the bean's default.
     */
    fun CommentUserInfo.toUserInfo(): UserInfo = UserInfo(
        objectId = objectId ?: "",
        avatarUrl = avatarUrl,
        nickname = nickname,
        vflagSmallImageUrl = vflagSmallImageUrl,
        level = level?.let { UserInfo.Level(icon = it.icon) }
    )

    /**
     * fileId becomes objectId, and missing sizes become 0.
     */
    fun Image2.toImage(): Image = Image(
        height = height ?: 0,
        objectId = fileId ?: "",
        url = url,
        width = width ?: 0
    )

    /**
     * contentType is stored as the enum's raw string, and images fall back to an empty mutable
     * list.
     */
    fun toCommunityDataBean(bean: PublicCommunity): CommunityDataBean = CommunityDataBean(
        commentCount = bean.commentCount ?: 0,
        content = bean.content ?: "",
        contentType = bean.contentType?.rawValue ?: "",
        createdAt = bean.createdAt ?: 0L,
        images = bean.images?.map { it.fragments.image.toImage() }?.toMutableList() ?: mutableListOf(),
        isCollected = bean.isCollected ?: false,
        isLike = bean.isLike ?: false,
        likeCount = bean.likeCount ?: 0,
        objectId = bean.objectId ?: "",
        reads = bean.reads ?: 0,
        title = bean.title,
        updatedAt = bean.updatedAt ?: 0L,
        coverImage = bean.newCoverImage?.fragments?.image?.toImage(),
        user = bean.user?.fragments?.communityUserInfo?.toUserInfo(),
        shareImageUrl = bean.shareImageUrl,
        videos = bean.videos?.map {
            // A missing cover URL becomes empty, while objectId is passed as it is.
            CommunityDataBean.Videos(objectId = it.fragments.video.objectId, coverImageUrl = it.fragments.video.coverImageUrl ?: "")
        } ?: listOf()
    )

    /**
     * JvmName avoids a JVM signature clash with the function above, which takes the same
     * PublicCommunity as its parameter.
     */
    @JvmName("publicCommunityToCommunityDataBean")
    fun PublicCommunity.toCommunityDataBean(): CommunityDataBean = toCommunityDataBean(this)

    /** A comment of the community [communityId], whose post [communityUserId] wrote, with its replies. */
    fun BaseComment.toCommunityCommentBean(
        communityId: String,
        communityUserId: String,
        children: List<CommunityCommentBean> = ArrayList()
    ): CommunityCommentBean = CommunityCommentBean(
        children = children,
        communityId = communityId,
        communityUserId = communityUserId,
        content = content ?: "",
        createdAt = createdAt ?: 0L,
        images = images?.filterNotNull()?.map { it.fragments.image.toImage() } ?: emptyList(),
        isLike = isLike ?: false,
        likeCount = likeCount ?: 0,
        objectId = objectId ?: "",
        updatedAt = (updatedAt ?: 0L).toInt(),
        replyTo = replyTo?.fragments?.commentUserInfo?.toUserInfo(),
        user = user?.fragments?.commentUserInfo?.toUserInfo()
    )

    /** A top-level comment of the community [communityId] with its replies as children. */
    fun toCommunityCommentBean(comment: MainComment, communityId: String, communityUserId: String): CommunityCommentBean {
        // Replies are mapped with no children of their own, so the tree never goes deeper than two
        // levels.
        val children = comment.childComments?.map {
            it.fragments.baseComment.toCommunityCommentBean(communityId, communityUserId)
        } ?: ArrayList()
        // Without a main comment body, the result is a bean that holds only the ids and the
        // replies.
        return comment.comment?.fragments?.baseComment?.toCommunityCommentBean(communityId, communityUserId, children)
            ?: CommunityCommentBean(children = children, communityId = communityId, communityUserId = communityUserId)
    }
}
