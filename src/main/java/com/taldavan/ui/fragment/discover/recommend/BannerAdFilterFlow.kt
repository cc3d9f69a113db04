/*
 * Flow adapter that, when collected, collects upstream and routes every value through
 * BannerAdFilterCollector, so downstream receives the URL-filtered mutable media lists.
 */
package com.taldavan.ui.fragment.discover.recommend

import app.graphql.BannerAdQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannerAdFilterFlow(
    val upstream: Flow<List<BannerAdQuery.Media>?>
) : Flow<MutableList<BannerAdQuery.Media>> {
    override suspend fun collect(collector: FlowCollector<MutableList<BannerAdQuery.Media>>) {
        upstream.collect(BannerAdFilterCollector(collector, this))
    }
}
