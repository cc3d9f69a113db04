/*
 * Loads one page of flea market posts into a fragment's list. A query built from the view model's
 * current page becomes a flow, passes through two mapping closures and a per-item step tied to the
 * view model, and is collected. A network AppError switches the list to an error view with a
 * retry.
 */
package com.taldavan.ui.fragment.profile.fleamarket

import com.apollographql.apollo.api.Input
import com.taldavan.ext.xtCollect
import app.graphql.FleaMarketQuery
import app.paging.FleaMarketPostsViewModel
import com.taldavan.pojo.error.AppError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.toFlow
import com.taldavan.ext.showLoading

class MyFleaMarketPostsFragmentQueryFleaMarketListClosure(val fragment: MyFleaMarketPostsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if the view model has another type. The page is read only once here,
        // when the query is built.
        val viewModel = fragment.viewModel as FleaMarketPostsViewModel
        MyFleaMarketPostsViewModelGetFleaMarketPostsInlinedMapClosure2(
            MyFleaMarketPostsViewModelGetFleaMarketPostsInlinedMapClosure(
                FleaMarketQuery(
                    Input.absent(),
                    Input.optional(true),
                    Input.optional(10),
                    Input.optional(viewModel.page)
                ).toFlow()
            )
        )
            .onEach(MyFleaMarketPostsViewModelGetFleaMarketPostsClosure3(viewModel))
            .flowOn(Dispatchers.Main)
            .catch {
                // catch sees only upstream errors. Any error that is not a network AppError is
                // absorbed with no change to the list.
                fragment.adapter.run {
                    (it as? AppError)?.takeIf { it.isNetworkError() }?.let {
                        fragment.showNetworkError(fragment.adapter) {
                            // Loading is shown before reload, so the list shows progress while the
                            // request restarts.
                            fragment.adapter.showLoading()
                            fragment.reload()
                        }
                    }
                }
            }
            .xtCollect()
    }
}
