package com.taldavan.ui.fragment.discover.recommend

import app.graphql.BannerAdQuery
import kotlinx.coroutines.flow.FlowCollector
import z.a.n2.y0
import z.a.t
import com.taldavan.ext.toFlow

class RecommendViewModelFetchBannerAdClosure : suspend (FlowCollector<MutableList<BannerAdQuery.Media>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MutableList<BannerAdQuery.Media>>) {
        // The query result is mapped to media and then filtered before being read.
        val list = BannerAdFilterFlow(
            y0(
                BannerAdMapFlow(
                    BannerAdQuery().toFlow()
                )
            )
        ).t()
        // If the chain yields null, an empty ArrayList is emitted, so the collector never sees
        // null.
        collector.emit(list ?: ArrayList())
    }
}
