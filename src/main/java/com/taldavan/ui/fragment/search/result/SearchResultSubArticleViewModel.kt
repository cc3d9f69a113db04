/*
 * Holds the state for the article tab of search results and builds its paged GraphQL search.
 * search wraps a cold flow that runs CommunitySearchQuery once per collection and passes the raw
 * data to SearchResultSubArticleViewModelSearchInlinedMapClosure. That closure turns the data into
 * a PageResult and updates articleData. cursor and resultData are written by
 * SearchResultSubArticleViewModelSearchClosure, not by search.
 */
package com.taldavan.ui.fragment.search.result

import android.app.Application
import app.graphql.CommunitySearchQuery
import app.model.PageResult
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.taldavan.graphql.type.CommunityContentType
import com.taldavan.network.Apollo
import com.taldavan.pojo.CommunityDataBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.comment.graphql.PageInfo
import com.taldavan.graphql.type.SortType
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.SearchListResultBean
import com.taldavan.pojo.SearchResultArticleBean
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.adapter.BaseCommunityAdapter
import androidx.lifecycle.MutableLiveData

class SearchResultSubArticleViewModel(application: Application) : BaseViewModel(application) {

    var cursor: String? = null
    var defaultSort = BaseCommunityAdapter.SearchActionBean("相关文章", SortType.DEFAULT)
    /**
     * This uses the same label as defaultSort; only the SortType differs. search reads
     * currentSort.type when the flow is collected, so a sort change made before collection still
     * applies.
     */
    var createdSort = BaseCommunityAdapter.SearchActionBean("相关文章", SortType.CREATED_AT)
    var currentSort: BaseCommunityAdapter.SearchActionBean = defaultSort

    val resultData = lazy { MutableLiveData<ResultWrapper<SearchListResultBean<SearchResultArticleBean>>>() }

    var articleData = MutableLiveData<PageInfo?>()

    /** One page of articles for the keyword, in the current sort, from the given cursor. */
    fun search(keyword: String, cursor: String?): Flow<PageResult<List<CommunityDataBean>>> =
        SearchResultSubArticleViewModelSearchInlinedMapClosure(flow {
            val query = CommunitySearchQuery(
                Input.fromNullable(CommunityContentType.HTML),
                keyword,
                Input.fromNullable(cursor?.takeIf { it.isNotEmpty() }),
                Input.fromNullable(currentSort.type)
            )
            emit(Apollo.getInstance().query(query).await().data)
        }, this)
}
