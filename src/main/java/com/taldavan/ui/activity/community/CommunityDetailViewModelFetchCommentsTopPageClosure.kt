package com.taldavan.ui.activity.community

import app.graphql.CommunityCommentsQuery
import com.taldavan.utils.ViewUtils
import com.apollographql.apollo.api.Input
import com.taldavan.ext.xtCollect
import com.taldavan.pojo.CommunityCommentBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.queryFlow

/**
 * 按页拉取评论，每页 10 条
 */
class CommunityDetailViewModelFetchCommentsTopPageClosure(
    val model: CommunityDetailViewModel,
    val page: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null page resumes from model.currentPage; any page below 1 is treated as 0, so pages 0
        // and 1 never differ here.
        val currentPage = if (page == null) {
            model.currentPage
        } else {
            if (page < 1) {
                0
            } else {
                page
            }
        }
        val first = Input.fromNullable(10)
        // The offset is page times 10, e.g. page 3 gives 30, so the query returns items 31 to 40.
        val after = Input.fromNullable(currentPage * 10)
        // communityData must already hold a value, or the !! throws before any request is made.
        queryFlow(CommunityCommentsQuery(model.communityData.value!!.objectId, first, after))
            .flowOn(Dispatchers.Main)
            .onEach { communityCommentsData ->
                model.pageInfo.value = communityCommentsData?.communityComments?.pageInfo?.fragments?.pageInfo
            }.catch {
                // Despite its name, this flag turns true only when the query fails.
                model.commentsLoaded.value = true
            }.xtCollect {
                // Set only on a successful collect, so a failed page is requested again next time.
                model.currentPage = currentPage + 1
                model.commentPageData.value = it?.communityComments?.edges?.let { edges ->
                    val communityId = model.communityData.value!!.objectId ?: ""
                    val communityUserId = model.communityData.value!!.user?.objectId ?: ""
                    val list = ArrayList<CommunityCommentBean>()
                    // Null edges and edges without a comment fragment are skipped, so a page can
                    // hold fewer than 10 items.
                    for (edge in edges) {
                        val comment = edge?.node?.fragments?.mainComment
                        if (comment != null) {
                            list.add(ViewUtils.toCommunityCommentBean(comment, communityId, communityUserId))
                        }
                    }
                    list
                }
            }
    }
}
