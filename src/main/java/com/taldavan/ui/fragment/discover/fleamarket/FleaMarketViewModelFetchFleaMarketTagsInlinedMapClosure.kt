/*
 * Turns each tag query result into a new list that starts with an "all" entry and then has one
 * entry per returned tag. collect subscribes to upstream and emits exactly one list downstream for
 * each upstream value.
 */
package com.taldavan.ui.fragment.discover.fleamarket

import app.graphql.FleaMarketTagQuery
import com.taldavan.R
import com.taldavan.pojo.CommunityTagBean
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.getString
/**
 * Maps each tag query result to a tag list that starts with the "all" entry.
 */
@OptIn(InternalCoroutinesApi::class)
class FleaMarketViewModelFetchFleaMarketTagsInlinedMapClosure(
    val upstream: Flow<FleaMarketTagQuery.Data?>,
    val viewModel: FleaMarketViewModel
) : Flow<List<CommunityTagBean.Result>> {
    override suspend fun collect(collector: FlowCollector<List<CommunityTagBean.Result>>) {
        upstream.collect(object : FlowCollector<FleaMarketTagQuery.Data?> {
            override suspend fun emit(value: FleaMarketTagQuery.Data?) {
                val list = mutableListOf<CommunityTagBean.Result>()
                // Added first on every emission, even when value or its tags are null.
                list += CommunityTagBean.Result(objectId = "", tag = viewModel.getString(R.string.all))
                value?.fleaMarket?.tags?.forEach {
                    // A null tag or null field becomes an empty string, so every element of tags
                    // yields one entry.
                    list += CommunityTagBean.Result(objectId = it?.objectId ?: "", tag = it?.name ?: "")
                }
                // One list per upstream value, with no check against the previously emitted list.
                collector.emit(list)
            }
        })
    }
}
