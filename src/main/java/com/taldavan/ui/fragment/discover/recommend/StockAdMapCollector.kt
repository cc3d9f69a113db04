package com.taldavan.ui.fragment.discover.recommend

import app.graphql.StockAdQuery
import kotlinx.coroutines.flow.FlowCollector

class StockAdMapCollector(
    val downstream: FlowCollector<List<StockAdQuery.Media>>,
    parent: StockAdMapFlow
) : FlowCollector<List<StockAdQuery.Media>> {

    /**
     * Each upstream list is passed through filterNotNull before reaching downstream, one emission per
     * upstream emission, in order.
     */
    override suspend fun emit(value: List<StockAdQuery.Media>) {
        downstream.emit(value.filterNotNull())
    }

}
