/*
 * Builds a cold flow that runs the GraphQL user search for a keyword and cursor, wrapped so that
 * each response becomes one page of users. Nothing is sent until the returned flow is collected.
 * resultData and nextCursor are filled by the REST search closure, and userData is filled while
 * this flow is collected.
 */
package com.taldavan.ui.fragment.search.result

import android.app.Application
import app.graphql.CommunitySearchUserQuery
import app.model.PageResult
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.taldavan.network.Apollo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.comment.graphql.PageInfo
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.SearchListResultBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.BaseViewModel
import androidx.lifecycle.MutableLiveData

class SearchResultSubUserViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access.
     */
    val resultData: MutableLiveData<ResultWrapper<SearchListResultBean<UserInfo>>> by lazy {
        MutableLiveData<ResultWrapper<SearchListResultBean<UserInfo>>>()
    }

    // Cursor of the next result page, updated after each successful search
    var nextCursor: String? = null

    var userData = MutableLiveData<PageInfo>()

    /** One page of users for the keyword, from the given cursor. */
    fun search(keyword: String, cursor: String?): Flow<PageResult<List<UserInfo>>> =
        SearchResultSubUserViewModelSearchInlinedMapClosure(flow {
            // An empty cursor becomes null, so "" and null both ask for the first page.
            val query = CommunitySearchUserQuery(keyword, Input.fromNullable(cursor?.takeIf { it.isNotEmpty() }))
            // The response data may be null; the mapping closure turns that into an empty page.
            emit(Apollo.getInstance().query(query).await().data)
        }, this)
}
