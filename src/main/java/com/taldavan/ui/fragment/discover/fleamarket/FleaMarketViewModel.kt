/*
 * Builds paged flea market post queries and the tag list for this screen, keeping the chosen tag
 * in saved state. getFleaMarketPosts reads offset and tagSelected when it is called, turns the
 * query into a flow of page info and edges, and publishes each non-null page to results. Each such
 * page also moves offset forward, so the next call fetches the following page. fetchFleaMarketTags
 * wraps the tag query flow in a mapping flow that prepends an "all" entry.
 */
package com.taldavan.ui.fragment.discover.fleamarket

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.graphql.FleaMarketQuery
import com.apollographql.apollo.api.Input
import app.graphql.FleaMarketTagQuery
import com.taldavan.pojo.CommunityTagBean
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.FleaMarketListResultBean
import com.taldavan.pojo.FleaMarketResultBean
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.toFlow

class FleaMarketViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(application) {
    val postResult by lazy { MutableLiveData<ResultWrapper<FleaMarketListResultBean<FleaMarketResultBean>>>() }
    /**
     * Kept in SavedStateHandle under this key with an empty default, so it outlives process
     * recreation; its value is sent as tagId.
     */
    val tagSelected by lazy { savedStateHandle.getLiveData("community_selected_tag", "") }

    var results =
        MutableLiveData<Pair<List<FleaMarketQuery.Edge?>, FleaMarketQuery.PageInfo?>>()

    /** Paging offset, advanced by one page after each loaded page. */
    var offset = 0

    /**
     * The query arguments are fixed when this is called, so two calls made before the first flow
     * emits both request the same offset.
     */
    fun getFleaMarketPosts(): Flow<Pair<FleaMarketQuery.PageInfo?, List<FleaMarketQuery.Edge?>?>> {
        return FleaMarketQuery(
            isMine = Input.fromNullable(false),
            limit = Input.fromNullable(10),
            offset = Input.fromNullable(offset),
            tagId = Input.fromNullable(tagSelected.value)
        ).toFlow().map { it?.fleaMarket?.post }
            .map { it?.pageInfo to it?.edges }
            .onEach {
                val pageInfo = it.first
                val edges = it.second
                // A null edge list leaves results and offset as they were, so the next call asks
                // for the same page again.
                if (edges != null) {
                    // setValue must run on the main thread, and the flowOn below moves this onEach
                    // there.
                    results.setValue(edges to pageInfo)
                    // The step matches limit, so offsets go 0, 10, 20.
                    offset += 10
                }
            }.flowOn(
                Dispatchers.Main
            )
    }

    /**
     * The flea market tags, led by the "all" entry.
     */
    fun fetchFleaMarketTags(): Flow<List<CommunityTagBean.Result>> =
        FleaMarketViewModelFetchFleaMarketTagsInlinedMapClosure(FleaMarketTagQuery().toFlow(), this)
}
