package com.taldavan.ui.fragment.search.result

import android.app.Application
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
     * Cursor for the next page. Null requests the first page. It changes only after a successful
     * search.
     */
    var nextCursor: String? = null
    val resultData by lazy {
        MutableLiveData<ResultWrapper<SearchListResultBean<CommunityDataBean>>>() }
    /**
     * Both sorts share the same label and differ only in SortType. currentSort starts as
     * defaultSort.
     */
    val defaultSort =
        BaseCommunityAdapter.SearchActionBean("\u76f8\u5173\u52a8\u6001", SortType.DEFAULT)
    val createdSort =
        BaseCommunityAdapter.SearchActionBean("\u76f8\u5173\u52a8\u6001", SortType.CREATED_AT)
    var currentSort = defaultSort
    val resultLiveData = MutableLiveData<PageInfo?>()
}
