package com.taldavan.ui.fragment.discover.community

import app.graphql.BannerAdQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import com.taldavan.ext.queryFlow

// Emits the banner ad medias whose URL is an http(s) link, or an empty list when there are none.
class CommunityViewModelFetchBannerAdClosure : suspend (FlowCollector<List<BannerAdQuery.Media>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<BannerAdQuery.Media>>) {
        // Only the first non-null media list is used. If the query ends without one, medias is
        // null.
        val medias = queryFlow(BannerAdQuery())
            .map { it?.bannerAd?.medias }
            .filterNotNull()
            .map { list ->
                list.filterNotNull().filter {
                    // The "http" prefix also admits "https". Null URLs compare false and are
                    // dropped.
                    it.mediaUrl?.startsWith("http") == true
                }
            }
            .firstOrNull()
        // Collectors always get a list, never null.
        collector.emit(medias ?: ArrayList())
    }
}
