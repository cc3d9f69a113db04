/*
 * Wraps a flow of query data so each value passes through PostsMapFlowCollector, which emits its
 * fleaMarket post, or null when any link is missing; nothing runs until collect is called.
 */
package com.taldavan.ui.fragment.profile.fleamarket

import app.graphql.FleaMarketQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each query result to its flea market post.
 */
class MyFleaMarketPostsViewModelGetFleaMarketPostsInlinedMapClosure(private val upstream: Flow<FleaMarketQuery.Data?>) :
    Flow<FleaMarketQuery.Post?> {
    override suspend fun collect(collector: FlowCollector<FleaMarketQuery.Post?>) {
        upstream.collect(PostsMapFlowCollector(collector))
    }

}
