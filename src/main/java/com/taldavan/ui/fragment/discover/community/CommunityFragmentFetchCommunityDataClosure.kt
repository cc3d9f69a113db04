/*
 * Loads one page of community posts from the view model's flow and hands each result to the
 * fragment's adapter. Upstream failures pass through two catch operators, and anything that still
 * escapes collection is only logged.
 */
package com.taldavan.ui.fragment.discover.community

import app.log.core.util.Logger
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.clear

class CommunityFragmentFetchCommunityDataClosure(
    internal val fragment: CommunityFragment,
    internal val page: Int,
    private val clear: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel as CommunityViewModel
        val dataFlow = viewModel.newFetchCommunityList(page)
            .catch(CommunityFragmentFetchCommunityDataClosure1x1(this))
            .flowOn(Dispatchers.Main)
        try {
            dataFlow.catch(RequestExtXtCollectClosure4()).collect {
                // Every emission stops the pull-to-refresh spinner, in both branches.
                fragment.binding.refreshLayout.isRefreshing = false
                // With clear set, the adapter is emptied, the stock ad fetch and the scroll
                // listener run, and only then is the new page set, so a refresh replaces the list
                // instead of appending to it.
                if (clear) {
                    fragment.communityAdapter.clear()
                    fragment.fetchStockAd()
                    fragment.scrollListener.invoke()
                    fragment.communityAdapter
                        .setData(it.data, it.total, it.pageNum, true)
                } else {
                    fragment.communityAdapter
                        .setData(it.data, it.total, it.pageNum, true)
                }
            }
        } catch (e: Exception) {
            // Errors escaping the flow are only logged.
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
