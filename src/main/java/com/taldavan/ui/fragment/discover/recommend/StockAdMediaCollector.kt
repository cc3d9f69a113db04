/*
 * Wraps a downstream collector so that each query result is reduced to its media list before it is
 * passed on. There is exactly one downstream emit per upstream value, in the same order.
 */
package com.taldavan.ui.fragment.discover.recommend

import app.graphql.StockAdQuery
import kotlinx.coroutines.flow.FlowCollector

class StockAdMediaCollector(
    val collector: FlowCollector<List<StockAdQuery.Media>?>,
    flow: RecommendViewModelFetchStockAdInvokeSuspendInlinedMapClosure1x1
) : FlowCollector<StockAdQuery.Data?> {
    override suspend fun emit(value: StockAdQuery.Data?) {
        // Any null along data, stockAd or medias sends null downstream.
        collector.emit(value?.stockAd?.medias)
    }
}
