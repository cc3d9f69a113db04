/*
 * Loads the flea market post list in a coroutine and drives the refresh layout from the outcome.
 * On an upstream failure, the adapter's setLoadMoreFailed gets a block that stops the spinner and,
 * for network errors, offers a retry that reloads. Each emitted Pair goes to
 * RefreshStateCollector.
 */
package com.taldavan.ui.fragment.discover.fleamarket

import com.taldavan.ext.setLoadMoreFailed
import app.log.core.util.Logger
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.pojo.error.AppError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class FleaMarketFragmentQueryFleaMarketListClosure(private val fragment: FleaMarketFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val posts = fragment.viewModel.getFleaMarketPosts()
            .catch { cause ->
                fragment.adapter.setLoadMoreFailed {
                    fragment.dataBinding.refreshLayout.isRefreshing = false
                    // Only network errors offer a retry view.
                    (cause as? AppError)?.isNetworkError()?.takeIf { it }?.let {
                        fragment.showNetworkError(fragment.adapter) {
                            fragment.reload()
                        }
                    }
                }
            }
        // Collection errors are logged and swallowed.
        try {
            posts.catch(RequestExtXtCollectClosure4()).collect(RefreshStateCollector())
        } catch (throwable: Exception) {
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->" + throwable.message)
                print("@AppError: 最后的xtCollect异常拦截 " + throwable.message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class RefreshStateCollector : FlowCollector<Pair<*, *>> {

        /**
         * The pair's contents are ignored; any emission just ends the refreshing state.
         */
        override suspend fun emit(param: Pair<*, *>) {
            fragment.dataBinding.refreshLayout.isRefreshing = false
        }

    }

}
