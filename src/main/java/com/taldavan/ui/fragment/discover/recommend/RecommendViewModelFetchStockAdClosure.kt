/*
 * Runs StockAdQuery as a flow, passes it through the map closure and drops nulls, then emits
 * exactly one media list to the collector per invocation.
 */
package com.taldavan.ui.fragment.discover.recommend

import app.graphql.StockAdQuery
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.queryFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

class RecommendViewModelFetchStockAdClosure : suspend (FlowCollector<List<StockAdQuery.Media>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<StockAdQuery.Media>>) {
        val adFlow = queryFlow(StockAdQuery())
        val mappedFlow = StockAdMapFlow(RecommendViewModelFetchStockAdInvokeSuspendInlinedMapClosure1x1(adFlow).filterNotNull())
        // firstOrNull stops collecting after the first non-null list, so any later query results
        // are ignored.
        val list = mappedFlow.firstOrNull()
        // No result falls back to an empty list
        collector.emit(list ?: ArrayList())
    }
}
