/*
 * Adapts a flow of StockAdQuery data into a flow of nullable media lists by collecting upstream
 * through a StockAdMediaCollector bound to downstream.
 */
package com.taldavan.ui.fragment.discover.recommend

import app.graphql.StockAdQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendViewModelFetchStockAdInvokeSuspendInlinedMapClosure1x1(
    val upstream: Flow<StockAdQuery.Data?>
) : Flow<List<StockAdQuery.Media>?> {
    override suspend fun collect(collector: FlowCollector<List<StockAdQuery.Media>?>) {
        upstream.collect(StockAdMediaCollector(collector, this))
    }
}
