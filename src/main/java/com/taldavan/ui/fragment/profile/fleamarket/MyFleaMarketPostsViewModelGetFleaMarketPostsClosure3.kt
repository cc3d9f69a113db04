/*
 * Takes one pair of page info and edges from the posts flow, publishes the non-null edges with the
 * page info on postsData, and advances page by one.
 */
package com.taldavan.ui.fragment.profile.fleamarket

import app.graphql.FleaMarketQuery
import app.paging.FleaMarketPostsViewModel

/**
 * Publishes a loaded page of posts and advances the page counter.
 */
class MyFleaMarketPostsViewModelGetFleaMarketPostsClosure3(private val viewModel: FleaMarketPostsViewModel) :
    suspend (Pair<FleaMarketQuery.PageInfo?, List<FleaMarketQuery.Edge?>?>) -> Unit {
    override suspend fun invoke(pair: Pair<FleaMarketQuery.PageInfo?, List<FleaMarketQuery.Edge?>?>) {
        val (pageInfoG, edges) = pair
        // A null edge list publishes nothing and leaves page unchanged; null entries are dropped,
        // so [e1, null] publishes [e1].
        edges?.let {
            viewModel.postsData.value = edges.filterNotNull() to pageInfoG
            viewModel.page += 1
        }
    }
}
