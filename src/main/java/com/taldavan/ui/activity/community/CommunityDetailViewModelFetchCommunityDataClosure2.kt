/*
 * Stores each post that passes fetchCommunityData into communityData, where fetchHotComments and
 * comment paging later read it.
 */
package com.taldavan.ui.activity.community

import com.taldavan.pojo.CommunityDataBean

/**
 * 保存请求到的社区详情
 */
class CommunityDetailViewModelFetchCommunityDataClosure2(
    val model: CommunityDetailViewModel
) : suspend (CommunityDataBean) -> Unit {

    override suspend fun invoke(data: CommunityDataBean) {
        model.communityData.value = data
    }
}
