/*
 * Fetches banner media once: runs BannerAdQuery as a flow, skips emissions whose media list is
 * null, URL-filters the first remaining list and emits it, or an empty ArrayList if none arrives.
 */
package com.taldavan.ui.fragment.discover.recommend

import app.graphql.BannerAdQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import com.taldavan.ext.toFlow
import kotlinx.coroutines.flow.filterNotNull

class RecommendViewModelFetchBannerAdClosure : suspend (FlowCollector<MutableList<BannerAdQuery.Media>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MutableList<BannerAdQuery.Media>>) {
        val list = BannerAdFilterFlow(
            BannerAdMapFlow(
                    BannerAdQuery().toFlow()
                ).filterNotNull()
        ).firstOrNull()
        collector.emit(list ?: ArrayList())
    }
}
