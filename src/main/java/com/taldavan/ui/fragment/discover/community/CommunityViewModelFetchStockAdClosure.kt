package com.taldavan.ui.fragment.discover.community

import app.graphql.StockAdQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import com.taldavan.ext.queryFlow

/**
 * Emits exactly one list, then completes.
 */
class CommunityViewModelFetchStockAdClosure : suspend (FlowCollector<List<StockAdQuery.Media>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<StockAdQuery.Media>>) {
        collector.emit(
            queryFlow(StockAdQuery())
                .map { response ->
                    response?.stockAd?.medias
                }.filterNotNull()
                .map {
                    // The first non-null media list wins, with null entries dropped; if the query
                    // flow completes without one, an empty list is emitted instead.
                    it.filterNotNull()
                }.firstOrNull() ?: mutableListOf()
        )
    }
}
