package com.taldavan.ui.fragment.discover

import com.taldavan.pojo.HotSearchKeyBean
import app.network.HttpRequestManager

// Loads the hot search keywords from the server
class DiscoverViewModelRequestSearchHotKeywordClosure1x1 : suspend () -> HotSearchKeyBean {

    /**
     * Returns the server's keyword list as is, with no caching or fallback here.
     */
    override suspend fun invoke(): HotSearchKeyBean {
        return HttpRequestManager.instance.apiService.getHottestSearchKeywords()
    }
}
