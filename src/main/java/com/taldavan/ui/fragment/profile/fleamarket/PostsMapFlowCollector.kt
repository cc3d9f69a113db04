/*
 * Forwards value.fleaMarket.post downstream, emitting null instead of skipping when the data,
 * fleaMarket or post is null.
 */
package com.taldavan.ui.fragment.profile.fleamarket

import app.graphql.FleaMarketQuery
import kotlinx.coroutines.flow.FlowCollector

class PostsMapFlowCollector(private val downstream: FlowCollector<FleaMarketQuery.Post?>) :
    FlowCollector<FleaMarketQuery.Data?> {
    override suspend fun emit(value: FleaMarketQuery.Data?) {
        downstream.emit(value?.fleaMarket?.post)
    }

}
