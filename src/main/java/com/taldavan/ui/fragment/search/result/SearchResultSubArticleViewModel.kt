package com.taldavan.ui.fragment.search.result

import android.app.Application
import app.core.graphql.fragment.PageInfo
import com.taldavan.graphql.type.SortType
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.SearchListResultBean
import com.taldavan.pojo.SearchResultArticleBean
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.adapter.BaseCommunityAdapter
import androidx.lifecycle.MutableLiveData

class SearchResultSubArticleViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts null so the first request asks for the first page; updated only after a successful
     * search.
     */
    var cursor: String? = null
    var defaultSort = BaseCommunityAdapter.SearchActionBean("相关文章", SortType.DEFAULT)
    var createdSort = BaseCommunityAdapter.SearchActionBean("相关文章", SortType.CREATED_AT)
    /**
     * Begins on the default sort; both sort beans share the same label and differ only in
     * SortType.
     */
    var currentSort: BaseCommunityAdapter.SearchActionBean = defaultSort

    /**
     * Created on first access of value, so nothing is allocated until a search posts a result.
     */
    val resultData = lazy { MutableLiveData<ResultWrapper<SearchListResultBean<SearchResultArticleBean>>>() }

    var articleData = MutableLiveData<PageInfo?>()
}
