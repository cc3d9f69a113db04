/*
 * Runs one paged request for FollowViewModel, choosing the page, publishing the result and
 * advancing the stored page only on success.
 */
package com.taldavan.ui.fragment.profile.relationship

import app.network.HttpRequestManager
import com.taldavan.network.ResultWrapper
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.safeRequest

class FollowViewModelFetchFollowsClosure(
    val viewModel: FollowViewModel,
    val page: Int?,
    val userId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null page continues from the next page to load.
        val reqIdx = when {
            page == null -> viewModel.page
            page < 1 -> 1
            else -> page
        }

        val result = safeRequest {
            HttpRequestManager.getInstance().apiService.getFollowers(userId, reqIdx)
        }
        if (result is ResultWrapper.Success) {
            // On failure the stored page stays unchanged, so the next null call retries it.
            viewModel.page = reqIdx + 1
            viewModel.resultData.value = result
        } else {
            viewModel.resultData.value = result
        }
    }
}
