/*
 * Holds the state for searching moments. A cursor and resultData serve the REST load in the search
 * closure, while a chosen sort and resultLiveData serve the GraphQL search. search builds a cold
 * flow that runs a CommunitySearchQuery, then wraps it in the mapping flow. That flow publishes
 * the page info and emits a PageResult.
 */
package com.taldavan.ui.fragment.search.result

import android.app.Application
import app.graphql.CommunitySearchQuery
import app.model.PageResult
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.taldavan.graphql.type.CommunityContentType
import com.taldavan.network.Apollo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.MutableLiveData
import app.comment.graphql.PageInfo
import com.taldavan.graphql.type.SortType
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.SearchListResultBean
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.adapter.BaseCommunityAdapter

class SearchResultSubMomentViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Null means the first page. The REST closure sends it as `after` and replaces it only on
     * success.
     */
    var nextCursor: String? = null
    val resultData by lazy {
        MutableLiveData<ResultWrapper<SearchListResultBean<CommunityDataBean>>>() }
    val defaultSort =
        BaseCommunityAdapter.SearchActionBean("\u76f8\u5173\u52a8\u6001", SortType.DEFAULT)
    val createdSort =
        BaseCommunityAdapter.SearchActionBean("\u76f8\u5173\u52a8\u6001", SortType.CREATED_AT)
    /**
     * This is read when the flow is collected, not when search is called. A sort change made
     * before collection therefore applies to the query.
     */
    var currentSort = defaultSort
    val resultLiveData = MutableLiveData<PageInfo?>()

    /** One page of moments for the keyword, in the current sort, from the given cursor. */
    fun search(keyword: String, cursor: String?): Flow<PageResult<List<CommunityDataBean>>> =
        SearchResultSubMomentViewModelSearchInlinedMapClosure(flow {
            val query = CommunitySearchQuery(
                Input.fromNullable(CommunityContentType.TEXT),
                keyword,
                Input.fromNullable(cursor?.takeIf { it.isNotEmpty() }),
                Input.fromNullable(currentSort.type)
            )
            // await suspends until the response arrives. Null data is still emitted, and the
            // mapper turns it into an empty page.
            emit(Apollo.getInstance().query(query).await().data)
        }, this)
}
