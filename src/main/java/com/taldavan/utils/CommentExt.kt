package com.taldavan.utils

import app.comment.graphql.MainComment
import app.graphql.CreateFleaMarketCommentMutation
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.utils.ViewUtils.toCommunityCommentBean
import com.taldavan.utils.ViewUtils.toUserInfo

/** A top-level comment of the community [communityId] with its replies as children. */
fun ViewUtils.toCommunityCommentBean(comment: MainComment, communityId: String, communityUserId: String): CommunityCommentBean {
    val children = comment.childComments?.map {
        it.fragments.baseComment.toCommunityCommentBean(communityId, communityUserId)
    } ?: ArrayList()
    return comment.comment?.fragments?.baseComment?.toCommunityCommentBean(communityId, communityUserId, children)
        ?: CommunityCommentBean(children = children, communityId = communityId, communityUserId = communityUserId)
}

/** The comment a flea-market post just received, as its list shows it. */
fun CreateFleaMarketCommentMutation.Comment.toCommunityCommentBean(): CommunityCommentBean = CommunityCommentBean(
    content = content ?: "",
    createdAt = createdAt ?: 0L,
    objectId = objectId ?: "",
    replyTo = replyTo?.fragments?.userInfo?.toUserInfo(),
    user = user?.fragments?.userInfo?.toUserInfo()
)
