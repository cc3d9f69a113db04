package com.taldavan.ui.fragment.search.result

import android.app.Application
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
     * Both sort entries share one label and differ only in sort type.
     */
    var defaultSort = BaseCommunityAdapter.SearchActionBean("相关动态/文章", SortType.DEFAULT)
    var createdSort = BaseCommunityAdapter.SearchActionBean("相关动态/文章", SortType.CREATED_AT)


    /**
     * Starts on the default sort; callers switch between the two instances by reference.
     */
    var currentSort = defaultSort

    /**
     * Created on first access, so observers and producers share one instance.
     */
    val resultData by lazy { MutableLiveData<ResultWrapper<SearchAllListResultBean<CommunityDataBean>>>() }

    var summaryData = MutableLiveData<PageInfo>()

}
