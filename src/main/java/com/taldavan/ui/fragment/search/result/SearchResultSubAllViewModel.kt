/*
 * Runs the keyword searches for the all-results tab and exposes their results as cold flows.
 * search builds a CommunitySearchQuery from the keyword, cursor and currentSort, and hands the
 * query data to SearchResultSubAllViewModelSearchInlinedMapClosure, which also writes page info
 * back into summaryData through this view model. searchForUserAndAds queries users and ads, and
 * SearchResultSubAllViewModelSearchForUserAndAdsInlinedMapClosure reshapes that result. Neither
 * query runs until its flow is collected.
 */
package com.taldavan.ui.fragment.search.result

import android.app.Application
import app.graphql.CommunitySearchQuery
import app.graphql.CommunitySearchUserAndAdsQuery
import app.model.PageResult
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.taldavan.network.Apollo
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.MutableLiveData
import app.comment.graphql.PageInfo
import com.taldavan.graphql.type.SortType
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.SearchAllListResultBean
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.adapter.BaseCommunityAdapter

class SearchResultSubAllViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Both sort options carry the same label and differ only in SortType.
     */
    var defaultSort = BaseCommunityAdapter.SearchActionBean("相关动态/文章", SortType.DEFAULT)
    var createdSort = BaseCommunityAdapter.SearchActionBean("相关动态/文章", SortType.CREATED_AT)


    /**
     * This is read inside the flow block, so a change applies to any flow collected afterwards,
     * including flows created earlier.
     */
    var currentSort = defaultSort

    val resultData by lazy { MutableLiveData<ResultWrapper<SearchAllListResultBean<CommunityDataBean>>>() }

    /**
     * The search closure overwrites this on every page, with null when the response has no page
     * info.
     */
    var summaryData = MutableLiveData<PageInfo>()

    /** One page of posts of every kind for the keyword, in the current sort, from the given cursor. */
    fun search(keyword: String, cursor: String?): Flow<PageResult<List<CommunityDataBean>>> =
        SearchResultSubAllViewModelSearchInlinedMapClosure(flow {
            val query = CommunitySearchQuery(
                Input.absent(),
                keyword,
                Input.fromNullable(cursor?.takeIf { it.isNotEmpty() }),
                Input.fromNullable(currentSort.type)
            )
            // await suspends until the response arrives, and any error it throws reaches the
            // collector; null data becomes an empty page downstream.
            emit(Apollo.getInstance().query(query).await().data)
        }, this)

    /** The users found for the keyword, with the ads shown beside them. */
    fun searchForUserAndAds(keyword: String): Flow<Pair<List<UserInfo>, List<CommunitySearchUserAndAdsQuery.Product>?>> =
        SearchResultSubAllViewModelSearchForUserAndAdsInlinedMapClosure(flow {
            emit(Apollo.getInstance().query(CommunitySearchUserAndAdsQuery(keyword)).await().data)
        })
}
