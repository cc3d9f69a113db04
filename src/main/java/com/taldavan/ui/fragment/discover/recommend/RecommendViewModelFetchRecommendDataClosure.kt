/*
 * Requests one feed page with page size 15 and returns the raw response untyped.
 */
package com.taldavan.ui.fragment.discover.recommend

import app.network.HttpRequestManager

class RecommendViewModelFetchRecommendDataClosure(val page: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return HttpRequestManager.getInstance().apiService.getFeed(page, 15)
    }
}
