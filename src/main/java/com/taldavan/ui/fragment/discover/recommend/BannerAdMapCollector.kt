/*
 * Maps each query result to its banner ad media list with null entries dropped, emitting null when
 * data, bannerAd or medias is null.
 */
package com.taldavan.ui.fragment.discover.recommend

import app.graphql.BannerAdQuery
import kotlinx.coroutines.flow.FlowCollector

class BannerAdMapCollector(
    val collector: FlowCollector<List<BannerAdQuery.Media>?>,
    flow: BannerAdMapFlow
) : FlowCollector<BannerAdQuery.Data?> {
    override suspend fun emit(value: BannerAdQuery.Data?) {
        collector.emit(value?.bannerAd?.medias?.filterNotNull())
    }
}
