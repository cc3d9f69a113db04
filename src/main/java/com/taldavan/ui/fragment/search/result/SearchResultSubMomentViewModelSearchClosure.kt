/*
 * Loads one REST page of community results. It shows loading, requests from the view model's
 * cursor, advances the cursor only on success, hides loading and then posts the wrapper, success
 * or failure, to resultData.
 */
package com.taldavan.ui.fragment.search.result

import app.network.HttpRequestManager
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.safeRequest

internal class SearchResultSubMomentViewModelSearchClosure(
    private val viewModel: SearchResultSubMomentViewModel,
    private val keyword: String,
    private val limit: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingChange.showLoading()
        val wrapper = safeRequest {
            HttpRequestManager.getInstance()
                .apiService
                .searchCommunities(keyword = keyword, limit = limit, after = viewModel.nextCursor,)
        }
        wrapper.onSuccess {
            viewModel.nextCursor = it.nextPageCursor
        }
        viewModel.loadingChange.dismissLoading()
        // Posting with value requires the main thread. It comes after dismissLoading, so observers
        // see loading already off.
        viewModel.resultData.value = wrapper
    }
}
