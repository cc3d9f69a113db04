/*
 * Wraps a flow of posts so each one reaches the collector, through PostsPairFlowCollector, as a
 * pair of its page info and edges.
 */
package com.taldavan.ui.fragment.profile.fleamarket

import app.graphql.FleaMarketQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each post to its page info and edges.
 */
class MyFleaMarketPostsViewModelGetFleaMarketPostsInlinedMapClosure2(private val upstream: Flow<FleaMarketQuery.Post?>) :
    Flow<Pair<FleaMarketQuery.PageInfo?, List<FleaMarketQuery.Edge?>?>> {
    /**
     * Each call starts a new collection of upstream; a null post arrives as a pair of two nulls.
     */
    override suspend fun collect(collector: FlowCollector<Pair<FleaMarketQuery.PageInfo?, List<FleaMarketQuery.Edge?>?>>) {
        upstream.collect(PostsPairFlowCollector(collector))
    }

}
