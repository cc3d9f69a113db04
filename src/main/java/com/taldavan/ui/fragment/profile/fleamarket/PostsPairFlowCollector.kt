/*
 * Turns each post into a pageInfo to edges pair for downstream; a null post yields null to null
 * rather than being skipped.
 */
package com.taldavan.ui.fragment.profile.fleamarket

import app.graphql.FleaMarketQuery
import kotlinx.coroutines.flow.FlowCollector

class PostsPairFlowCollector(private val downstream: FlowCollector<Pair<FleaMarketQuery.PageInfo?, List<FleaMarketQuery.Edge?>?>>) :
    FlowCollector<FleaMarketQuery.Post?> {
    override suspend fun emit(value: FleaMarketQuery.Post?) {
        downstream.emit(value?.pageInfo to value?.edges)
    }

}
