/*
 * Runs one page of the REST article search: it shows loading, sends a request with the view
 * model's cursor and limit, and keeps the next cursor only on success. It then hides loading and
 * publishes the result.
 */
package com.taldavan.ui.fragment.search.result

import app.network.HttpRequestManager
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.safeRequest

class SearchResultSubArticleViewModelSearchClosure(
    private val viewModel: SearchResultSubArticleViewModel,
    private val keyword: String,
    private val limit: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingChange.showLoading()
        val result = safeRequest {
            HttpRequestManager.instance.apiService.searchArticles(keyword, viewModel.cursor, limit)
        }
        // Remember the next page cursor only when the request succeeded
        result.onSuccess {
            viewModel.cursor = it.nextPageCursor
        }
        viewModel.loadingChange.dismissLoading()
        // resultData.value creates the lazy LiveData on first use, and the result is posted only
        // after dismissLoading.
        viewModel.resultData.value.value = result
    }
}
