/*
 * Loads one page of comments for the flea-market post held in the view model's info and publishes
 * them as CommunityCommentBean lists. Each invocation sends a comments query for 10 items at
 * commentOffset, stores the page info in postDetail, advances commentOffset, then maps every
 * comment and its child comments into beans and replaces commentsResult. Repeated calls walk the
 * pages in order, since each one reads the offset the previous successful call left behind.
 */
package com.taldavan.ui.fragment.fleamarket

import com.taldavan.ext.queryFlow
import com.taldavan.utils.ViewUtils.toUserInfo
import app.graphql.FleaMarketCommentsQuery
import com.taldavan.ext.xtCollect
import com.taldavan.pojo.CommunityCommentBean
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class FleaMarketPostDetailViewModelGetCommentsClosure(
    private val viewModel: FleaMarketPostDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            queryFlow(
                FleaMarketCommentsQuery(
                    limit = Input.fromNullable(10),
                    offset = Input.fromNullable(commentOffset),
                    postId = info.value?.objectId ?: "",
                )
            ).map {
                // Runs for each emitted response before collection. The offset rises by 10
                // whatever the page size, so starting from 0 the next request skips 10.
                postDetail.value = it?.fleaMarket?.newComment?.pageInfo
                commentOffset += 10
                it
            }.catch {
                // A failed query ends this flow without reaching the collector, and loading is set
                // to true.
                loading.value = true
            }.xtCollect {
                // A new list is built per response, so commentsResult holds only the latest page,
                // not every page loaded so far.
                val toComment: MutableList<CommunityCommentBean> = mutableListOf()
                it?.fleaMarket?.newComment?.edges?.forEach {
                    // Null edges and null nodes are skipped, so a page can yield fewer than 10
                    // beans.
                    val node = it?.node ?: return@forEach
                    val childComment = mutableListOf<CommunityCommentBean>()
                    // Children are mapped only one level deep: each child's own children list is
                    // left empty, and the post's ids fill communityId and communityUserId.
                    node.childComments?.forEach {
                        if (it == null) return@forEach
                        childComment.add(
                            CommunityCommentBean(
                                children = mutableListOf(),
                                communityId = info.value?.objectId ?: "",
                                communityUserId = info.value?.user?.objectId ?: "",
                                content = it.content ?: "",
                                createdAt = it.createdAt ?: 0,
                                images = mutableListOf(),
                                false,
                                false,
                                0,
                                mutableListOf(),
                                0,
                                objectId = it.objectId ?: "",
                                parentId = "",
                                0,
                                replyTo = it.replyTo?.fragments?.userInfo?.toUserInfo(),
                                user = it.user?.fragments?.userInfo?.toUserInfo(),
                                null
                            )
                        )
                    }
                    toComment.add(
                        CommunityCommentBean(
                            children = childComment,
                            communityId = info.value?.objectId ?: "",
                            communityUserId = info.value?.user?.objectId ?: "",
                            content = node.content ?: "",
                            createdAt = node.createdAt ?: 0,
                            images = mutableListOf(),
                            false,
                            false,
                            0,
                            mutableListOf(),
                            0,
                            objectId = node.objectId ?: "",
                            parentId = "",
                            0,
                            replyTo = node.replyTo?.fragments?.userInfo?.toUserInfo(),
                            user = node.user?.fragments?.userInfo?.toUserInfo(),
                            null
                        )
                    )
                }
                commentsResult.value = toComment
            }
        }
    }
}
