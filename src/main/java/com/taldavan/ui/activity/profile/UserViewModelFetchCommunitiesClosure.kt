/*
 * Runs one paged request for the viewed user's posts inside the coroutine that fetchCommunities
 * launches, then either replaces or extends communityResult, advances nextPage, and reports
 * failures through communityLoadError. It reads userId and nextPage from the view model, so the
 * lateinit userId must be assigned before the first call.
 */
package com.taldavan.ui.activity.profile

import app.log.core.util.Logger
import app.network.HttpRequestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.requestFlow

/**
 * Loads one page of the user's communities; without a page the next one is requested.
 */
class UserViewModelFetchCommunitiesClosure(
    private val viewModel: UserViewModel,
    private val page: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An explicit page takes priority; with null, nextPage is used, e.g. nextPage 3 requests
        // page 3 and then sets nextPage to 4.
        val requestPage = page ?: viewModel.nextPage
        requestFlow {
            HttpRequestManager.instance.apiService.run {
                val params = mapOf("page_index" to requestPage, "user" to viewModel.userId)
                val communities = getCommunities(params)
                communities
            }
        }
            .onEach { list ->
                Logger.log("fetchCommunities done: ${list.size}, page: $requestPage")
                // Page 1 replaces the list; later pages are added into the current list in place,
                // or start a new list if none exists yet.
                if (requestPage == 1) {
                    viewModel.communityResult.postValue(list.toMutableList())
                } else {
                    viewModel.communityResult.postValue(viewModel.communityResult.value?.apply { addAll(list) } ?: list.toMutableList())
                }
            }
            .onEach { viewModel.nextPage = requestPage + 1 }
            .catch {
                // Failure skips the nextPage update, so the same page is requested again.
                Logger.log("fetchCommunities failed: $it")
                viewModel.communityLoadError.postValue(it)
            }
            .collect()
    }
}
