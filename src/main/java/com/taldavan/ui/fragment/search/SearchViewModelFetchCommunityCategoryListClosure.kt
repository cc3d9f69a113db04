/*
 * Coroutine body that requests community categories, wrapped in safeRequest. On success with a
 * non-empty list, it publishes the list to the view model's communityGuide LiveData.
 */
package com.taldavan.ui.fragment.search

import app.network.HttpRequestManager
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.safeRequest

class SearchViewModelFetchCommunityCategoryListClosure(
    private val viewModel: SearchViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = safeRequest {
            HttpRequestManager.instance.apiService.getCommunityCategories(1, 10)
        }
        // On failure nothing is posted.
        result.onSuccess {
            // An empty result leaves the earlier list in place.
            if (it.results.isNotEmpty()) {
                // Setting value directly needs the main thread, and viewModelScope runs on the
                // main dispatcher by default.
                viewModel.communityGuide.value = it.results
            }
        }
    }

}
