/*
 * Wraps an upstream media-list flow; collecting it collects the upstream through a
 * StockAdMapCollector holding the downstream collector and this flow.
 */
package com.taldavan.ui.fragment.discover.recommend

import app.graphql.StockAdQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StockAdMapFlow(val upstream: Flow<List<StockAdQuery.Media>>) : Flow<List<StockAdQuery.Media>> {
    override suspend fun collect(collector: FlowCollector<List<StockAdQuery.Media>>) {
        upstream.collect(StockAdMapCollector(collector, this))
    }
}
