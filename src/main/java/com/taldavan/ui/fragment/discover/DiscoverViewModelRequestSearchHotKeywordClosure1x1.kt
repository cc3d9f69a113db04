package com.taldavan.ui.fragment.discover

import app.network.HttpRequestManager
import com.taldavan.pojo.HotSearchKeyBean

// Loads the hot search keywords from the server
class DiscoverViewModelRequestSearchHotKeywordClosure1x1 : suspend () -> HotSearchKeyBean {

    /**
     * Returns the server's keyword list as is, with no caching or fallback here.
     */
    override suspend fun invoke(): HotSearchKeyBean {
        return HttpRequestManager.instance.apiService.getHottestSearchKeywords()
    }
}
