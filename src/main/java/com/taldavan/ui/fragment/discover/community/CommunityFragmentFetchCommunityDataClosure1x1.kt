/*
 * Handles a failed community fetch, given the flow collector and the thrown cause. It stops the
 * refresh indicator and shows an error state on the post adapter: a network error view for network
 * failures, otherwise a message. Each retry resets the load state and fetches the same page again.
 */
package com.taldavan.ui.fragment.discover.community

import com.taldavan.R
import com.taldavan.pojo.CommunityDataBean
import kotlinx.coroutines.flow.FlowCollector
import lib.app.ext.applyLoadState
import com.taldavan.manager.isNetworkError
import lib.app.ext.setLoadState
import lib.app.ext.showLoadError
import lib.app.net.ApiResult
import app.log.core.util.Logger
class CommunityFragmentFetchCommunityDataClosure1x1(
    private val outer: CommunityFragmentFetchCommunityDataClosure
) : suspend (FlowCollector<ApiResult<List<CommunityDataBean>>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ApiResult<List<CommunityDataBean>>>,
        cause: Throwable
    ) {
        Logger.error("fetchCommunityData failed: $cause")
        val fragment = outer.fragment
        // The indicator is cleared before the error state is shown.
        fragment.binding.refreshLayout.isRefreshing = false
        fragment.communityAdapter.applyLoadState {
            if (isNetworkError(cause)) {
                fragment.showNetworkError(this, onRetry = {
                    setLoadState()
                    fragment.fetchCommunityData(outer.page)
                })
            } else {
                // Falls back to a generic string when the cause has no message.
                val message = cause.message ?: fragment.getString(R.string.request_failed)
                // 显示失败状态，点击重试
                showLoadError(message, onRetry = {
                    setLoadState()
                    fragment.fetchCommunityData(outer.page)
                })
            }
        }
    }
}
