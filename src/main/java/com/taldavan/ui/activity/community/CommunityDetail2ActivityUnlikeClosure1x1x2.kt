/*
 * Request block for an unlike: it calls unlikeCommunity with the post's objectId and returns the
 * response untyped, as Any.
 */
package com.taldavan.ui.activity.community

import app.network.HttpRequestManager
import com.taldavan.pojo.CommunityDataBean

/**
 * 取消点赞的请求
 */
class CommunityDetail2ActivityUnlikeClosure1x1x2(
    val bean: CommunityDataBean
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        return HttpRequestManager.getInstance().apiService.unlikeCommunity(bean.objectId)
    }
}
