/*
 * Suspends on the API call for the hottest search keywords; its failures reach the catch in
 * requestSearchHotKeyword.
 */
package com.taldavan.ui.activity.search

import app.network.HttpRequestManager
import com.taldavan.pojo.HotSearchKeyBean

/**
 * 从接口获取热门搜索词
 */
class SearchViewModelRequestSearchHotKeywordClosure1x1 : suspend () -> HotSearchKeyBean {

    override suspend fun invoke(): HotSearchKeyBean =
        HttpRequestManager.getInstance().apiService.getHottestSearchKeywords()
}
