/*
 * Suspend request that turns the article bean into a collections request and returns the raw
 * result of removeCollections, typed as Any?.
 */
package com.taldavan.ui.activity.community

import app.network.HttpRequestManager
import com.taldavan.pojo.CommunityDataBean

/**
 * 从收藏中移除操作请求
 *
 * @param bean 要移除的文章Bean
 */
class CommunityDetail2ActivityRemoveFromCollectionClosure1x1x2(
    private val bean: CommunityDataBean
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return HttpRequestManager.instance.apiService.removeCollections(bean.toCollectionsRequest())
    }
}
