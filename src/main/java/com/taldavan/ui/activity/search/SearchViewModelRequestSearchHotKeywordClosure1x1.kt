package com.taldavan.ui.activity.search

import app.network.HttpRequestManager

/**
 * 从接口获取热门搜索词
 */
class SearchViewModelRequestSearchHotKeywordClosure1x1 : suspend () -> List<String> {

    /**
     * Any network or parsing exception propagates to the calling coroutine.
     */
    override suspend fun invoke(): List<String> =
        HttpRequestManager.getInstance().apiService.getHottestSearchKeywords()
}
