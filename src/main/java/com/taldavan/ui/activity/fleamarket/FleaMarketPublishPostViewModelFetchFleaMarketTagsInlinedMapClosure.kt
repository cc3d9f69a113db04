/*
 * Turns each tag query result into a pair of the tag list and the non-null wear-and-tear choices.
 * collect wraps the downstream collector in a TagsCollector and hands that to the upstream, so
 * each upstream emission becomes exactly one downstream emission.
 */
package com.taldavan.ui.activity.fleamarket

import app.graphql.FleaMarketTagQuery
import com.taldavan.pojo.CommunityTagBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FleaMarketPublishPostViewModelFetchFleaMarketTagsInlinedMapClosure(private val upstream: Flow<FleaMarketTagQuery.Data?>): Flow<Pair<MutableList<CommunityTagBean.Result>, List<FleaMarketTagQuery.FleaWearAndTear>?>> {

    override suspend fun collect(collector: FlowCollector<Pair<MutableList<CommunityTagBean.Result>, List<FleaMarketTagQuery.FleaWearAndTear>?>>) {
        val tagsCollector = TagsCollector(collector)
        upstream.collect(tagsCollector)
    }

    // Maps each query result to the tag list and the wear-and-tear choices
    class TagsCollector(
        private val collector: FlowCollector<Pair<MutableList<CommunityTagBean.Result>, List<FleaMarketTagQuery.FleaWearAndTear>?>>
    ) : FlowCollector<FleaMarketTagQuery.Data?> {
        /**
         * Null data still produces an emission: an empty tag list paired with null.
         */
        override suspend fun emit(value: FleaMarketTagQuery.Data?) {
            val tagList: MutableList<CommunityTagBean.Result> = mutableListOf()
            value?.fleaMarket?.tags?.let {
                for (item in it) {
                    // Missing ids and names become empty strings, and null entries are kept. For
                    // example, [{a, null}, null] gives two results: (a, "") and ("", "").
                    val tagObjectId = item?.objectId ?: ""
                    val tagName = item?.name ?: ""
                    tagList.add(
                        CommunityTagBean.Result(
                            objectId = tagObjectId,
                            tag = tagName
                        )
                    )
                }
            }
            // filterNotNull drops null choices. The second element is null when choices or
            // fleaWearAndTear is absent.
            collector.emit(Pair(tagList, value?.choices?.fleaWearAndTear?.filterNotNull()))
        }

    }
}
