/*
 * Maps each hot-comments query result into a list of comment beans. Collecting this flow collects
 * the upstream flow. Each upstream value, including null, produces exactly one emitted list. A
 * null result or a null topComments list emits an empty list instead of being skipped. Each bean
 * is built with the post id and the post author's id from the view model.
 */
package com.taldavan.ui.activity.community

import com.taldavan.utils.ViewUtils
import com.taldavan.graphql.CommunityTopCommentsQuery
import com.taldavan.pojo.CommunityCommentBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将热门评论查询结果转换为评论列表
 */
class CommunityDetailViewModelFetchHotCommentsInlinedMapClosure(
    val upstream: Flow<CommunityTopCommentsQuery.Data?>,
    val model: CommunityDetailViewModel
) : Flow<List<CommunityCommentBean>> {

    override suspend fun collect(collector: FlowCollector<List<CommunityCommentBean>>) {
        upstream.collect(object : FlowCollector<CommunityTopCommentsQuery.Data?> {
            override suspend fun emit(value: CommunityTopCommentsQuery.Data?) {
                val list = ArrayList<CommunityCommentBean>()
                val topComments = value?.communityTopComments
                // This reads communityData at emission time and throws if no post is stored. A
                // missing post id or author id is passed as "".
                val communityId = model.communityData.value!!.objectId ?: ""
                val communityUserId = model.communityData.value!!.user?.objectId ?: ""
                val comments = ArrayList<CommunityCommentBean>()
                if (topComments != null) {
                    for (item in topComments) {
                        val comment = item?.fragments?.mainComment
                        // Null items and items without a mainComment fragment are left out, and
                        // the order of the rest is kept.
                        if (comment != null) {
                            comments.add(ViewUtils.toCommunityCommentBean(comment, communityId, communityUserId))
                        }
                    }
                }
                list.addAll(comments)
                collector.emit(list)
            }
        })
    }
}
