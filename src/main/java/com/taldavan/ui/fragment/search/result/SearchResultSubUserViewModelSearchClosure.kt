/*
 * Runs the REST user search inside a loading indicator, keeps the returned cursor on the view
 * model, then posts the wrapped result to resultData.
 */
package com.taldavan.ui.fragment.search.result

import app.network.HttpRequestManager
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.safeRequest

class SearchResultSubUserViewModelSearchClosure(
    val viewModel: SearchResultSubUserViewModel,
    val keyword: String,
    val limit: Int,
    val next: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingChange.showLoading()
        val result = safeRequest {
            // Continue from the stored cursor only when a next page is requested
            val realNextCursor = if (next.isNullOrEmpty()) {
                null
            } else {
                // next works only as a flag and its value is never sent: with next "x" and a
                // stored nextCursor of null, the first page is requested.
                viewModel.nextCursor
            }
            HttpRequestManager.instance.apiService.searchUsers(keyword, realNextCursor, limit)
        }
        result.onSuccess { success ->
            viewModel.nextCursor = success.nextPageCursor
        }
        viewModel.loadingChange.dismissLoading()
        // Failures are posted too. LiveData value must be set on the main thread.
        viewModel.resultData.value = result
    }
}
