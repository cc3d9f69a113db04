/*
 * Cold flow adapter: each collect subscribes to upstream query data and passes every value through
 * BannerAdMapCollector, yielding nullable media lists downstream.
 */
package com.taldavan.ui.fragment.discover.recommend

import app.graphql.BannerAdQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannerAdMapFlow(
    val upstream: Flow<BannerAdQuery.Data?>
) : Flow<List<BannerAdQuery.Media>?> {
    override suspend fun collect(collector: FlowCollector<List<BannerAdQuery.Media>?>) {
        upstream.collect(BannerAdMapCollector(collector, this))
    }
}
