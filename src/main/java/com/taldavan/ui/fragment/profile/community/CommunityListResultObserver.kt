/*
 * Turns each fetch result from CommunityListViewModel into changes on CommunityListFragment's
 * adapter and refresh layout. On success, the refresh spinner stops and the page is handed to the
 * adapter. On a generic error, the spinner stops and load-more is marked as failed. Then either a
 * network-error view or a message is shown, depending on the error type, and each offers a retry
 * that fetches again. Any other result variant is ignored.
 */
package com.taldavan.ui.fragment.profile.community

import androidx.lifecycle.Observer
import com.taldavan.ext.setLoadMoreFailed
import com.taldavan.ext.showLoadMoreMessage
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.ext.showLoading

class CommunityListResultObserver(
    private val fragment: CommunityListFragment,
    private val viewModel: CommunityListViewModel
) : Observer<ResultWrapper<List<CommunityDataBean>>> {
    override fun onChanged(result: ResultWrapper<List<CommunityDataBean>>?) {
        // Null emissions are dropped before any view is touched.
        result ?: return

        when (result) {
            is ResultWrapper.Success -> {
                fragment.dataBinding.swipeRefreshLayout.isRefreshing = false

                // The fourth argument is true only for a non-empty page. A 15-item page passes
                // true, and an empty page passes false.
                fragment.adapter.updateCommunityData(
                    result.value,
                    -1,
                    -1,
                    result.value.size > 0,
                    emptyMessage = fragment.getString(R.string.error_my_article_empty),
                    emptyLottieFilePath = "lottie/article_empty.zip",
                )
            }

            is ResultWrapper.GenericError -> {
                fragment.dataBinding.swipeRefreshLayout.isRefreshing = false
                // Load-more ends as failed; the network check then picks the error view and retry.
                fragment.adapter.setLoadMoreFailed {
                    if (result.error.isNetworkError()) {
                        fragment.showNetworkError(fragment.adapter) {
                            fragment.adapter.showLoading()
                            // This retry passes no page. Since nextPage advances only on success,
                            // it requests the same page that failed.
                            viewModel.fetchCommunities()
                        }
                    } else {
                        fragment.adapter.showLoadMoreMessage(
                            message = result.error.message
                        ) {
                            // Unlike the network path, this retry shows no loading state before
                            // fetching.
                            viewModel.fetchCommunities()
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
