/*
 * Forwards each upstream banner media list to the wrapped collector as a new mutable list holding
 * only entries with web URLs, one emission per upstream value.
 */
package com.taldavan.ui.fragment.discover.recommend

import app.graphql.BannerAdQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.orEmpty

class BannerAdFilterCollector(
    val collector: FlowCollector<MutableList<BannerAdQuery.Media>>,
    flow: BannerAdFilterFlow
) : FlowCollector<List<BannerAdQuery.Media>?> {
    /**
     * A null value is treated as empty, so downstream still gets an empty list rather than no
     * emission.
     */
    override suspend fun emit(value: List<BannerAdQuery.Media>?) {
        // Keep only media whose URL is non-empty and starts with "http"
        val listEmpty: MutableList<BannerAdQuery.Media> = mutableListOf()
        value.orEmpty().forEach { media ->
            val source = media.mediaUrl
            if (!source.isNullOrEmpty() && source.startsWith("http")) {
                listEmpty.add(media)
            }
        }
        collector.emit(listEmpty)
    }
}
