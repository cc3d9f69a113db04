package com.taldavan.ui.fragment.discover

import app.network.HttpRequestManager

// Loads the hot search keywords from the server
class DiscoverViewModelRequestSearchHotKeywordClosure1x1 : suspend () -> List<String> {

    /**
     * Returns the server's keyword list as is, with no caching or fallback here.
     */
    override suspend fun invoke(): List<String> {
        return HttpRequestManager.instance.apiService.getHottestSearchKeywords()
    }
}
