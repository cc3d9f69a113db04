/*
 * Runs the fragment's first load as a suspend block: recommendation page 1 and the banner ad list
 * are paired and pushed into mAdapter, and any failure becomes an error view whose retry calls
 * initRequest again.
 */
package com.taldavan.ui.fragment.discover.recommend

import com.taldavan.R
import com.taldavan.ext.hideLoading
import com.blankj.utilcode.util.LogUtils
import com.taldavan.manager.isNetworkError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.showError
import com.taldavan.ext.showLoading

class RecommendFragmentInitRequestClosure(private val fragment: RecommendFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // combine waits until both flows have emitted once, then pairs their latest values on
        // every later emission.
        fragment.viewModel.fetchRecommendData(1)
            .combine(fragment.viewModel.fetchBannerAd()) { communityData, bannerAdList ->
                Pair(communityData, bannerAdList)
            }
            .onEach { (communityData, bannerAdList) ->
                fragment.mAdapter.hideLoading()
                // A null or empty ad list leaves the adapter's existing banners untouched.
                if (!bannerAdList.isNullOrEmpty()) {
                    fragment.mAdapter.setBannerAds(bannerAdList)
                }
                // A null hasNext is passed as true, so the adapter treats more pages as available.
                fragment.mAdapter.addPageData(
                    communityData.result.map { it.community }.toMutableList(),
                    communityData.currentPage,
                    communityData.hasNext ?: true,
                    true
                )
                fragment.scrollReset()
            }
            .catch { e ->
                LogUtils.d("initRequest failed: $e")
                // Exceptions thrown inside onEach also land here, because catch sits downstream of
                // it.
                if (isNetworkError(e)) {
                    fragment.showNetworkError(fragment.mAdapter, onRetry = {
                        fragment.mAdapter.showLoading()
                        fragment.initRequest()
                    })
                } else {
                    val adapter = fragment.mAdapter
                    val message = e.message ?: fragment.getString(R.string.error_request_failed)
                    adapter.showError(message, onRetry = {
                        fragment.mAdapter.showLoading()
                        fragment.initRequest()
                    })
                }
            }
            .collect()
        // Reached after collect returns, whether the data arrived or an error was caught, so the
        // pull-to-refresh spinner stops in both cases.
        fragment.dataBinding.refreshLayout.isRefreshing = false
    }
}
