/*
 * Wraps the assistant search API call for the keyword in a request flow. It maps each response to
 * its tips list, which may be null.
 */
package com.taldavan.ui.fragment.map

import app.network.HttpRequestManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.taldavan.ext.requestFlow

internal fun searchInputTipsKeywordFlow(keyword: String): Flow<List<Tips>?> {
    return requestFlow {
        HttpRequestManager.getInstance().apiService
            .searchMapAssistant(
                MapSearchRequest(
                    keyword = keyword
                )
            )
    }.map { it.tips }
}
