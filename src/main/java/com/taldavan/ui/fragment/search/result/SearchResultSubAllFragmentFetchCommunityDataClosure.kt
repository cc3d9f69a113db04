/*
 * Runs the community search for the fragment's current keyword and page, and feeds each result
 * into the fragment's adapter. The flow gets two catch stages, one from
 * SearchResultSubAllFragmentFetchCommunityDataClosure1x1 bound to this closure and then
 * RequestExtXtCollectClosure4, and its upstream runs on the main dispatcher. Any exception that
 * still reaches collect is logged instead of being rethrown.
 */
package com.taldavan.ui.fragment.search.result

import com.taldavan.ext.RequestExtXtCollectClosure4
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class SearchResultSubAllFragmentFetchCommunityDataClosure(
    val fragment: SearchResultSubAllFragment,
    val page: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // A null keyword or page is sent as an empty string.
        val communityFlow = viewModel.search(
            fragment.parentViewModel.searchKeyword.value ?: "",
            page ?: "",
        )
            .catch(SearchResultSubAllFragmentFetchCommunityDataClosure1x1(this))
            .flowOn(Dispatchers.Main)
        // Failures while collecting are logged instead of being rethrown.
        try {
            communityFlow
                .catch(RequestExtXtCollectClosure4())
                .collect {
                    // The refresh indicator is cleared only when an item arrives, not when the
                    // flow ends without one.
                    fragment.dataBinding.refreshLayout.isRefreshing = false
                    fragment.adapter.updateCommunityData(
                        it.result,
                        it.currentPage,
                        it.nextPage,
                        it.pageInfo?.hasNextPage ?: true,
                        nextCursor = it.nextCursor,
                    )
                }
        }
        catch (e:Exception)
        {
            // This inner try keeps a failure in logging from escaping invoke.
            try{
                Logger.error("@AppError:默认的xtCollect异常拦截---->"+e.message)
                print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
