package com.taldavan.utils

import app.graphql.CreateFleaMarketCommentMutation
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.utils.ViewUtils.toUserInfo

/** The comment a flea-market post just received, as its list shows it. */
fun CreateFleaMarketCommentMutation.Comment.toCommunityCommentBean(): CommunityCommentBean = CommunityCommentBean(
    content = content ?: "",
    createdAt = createdAt ?: 0L,
    objectId = objectId ?: "",
    replyTo = replyTo?.fragments?.userInfo?.toUserInfo(),
    user = user?.fragments?.userInfo?.toUserInfo()
)
