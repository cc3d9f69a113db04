/*
 * Logs the requested id and fetches the community post from the HTTP API service. It returns
 * whatever the service gives, which may be null.
 */
package com.taldavan.ui.activity.community

import app.network.HttpRequestManager
import app.log.core.util.Logger
import com.taldavan.pojo.CommunityDataBean

/**
 * 按 id 请求社区详情
 */
class CommunityDetailViewModelFetchCommunityDataClosure(
    val id: String
) : suspend () -> CommunityDataBean? {

    override suspend fun invoke(): CommunityDataBean? {
        Logger.d("fetch community id: $id")
        return HttpRequestManager.instance.apiService.getCommunity(id)
    }
}
