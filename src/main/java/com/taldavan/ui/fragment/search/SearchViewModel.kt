/*
 * Keeps the community guide list for the search screen. Each fetch or clear call launches its own
 * closure in viewModelScope, so the work is cancelled when the view model is cleared.
 */
package com.taldavan.ui.fragment.search

import android.app.Application
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.ui.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchViewModel(application: Application) : BaseViewModel(application) {

    val communityGuide by lazy {
        MutableLiveData<List<CommunityDataBean>>()
    }

    /**
     * 加载社区指南
     */
    fun fetchCommunityCategoryList() {
        viewModelScope.launch(block = SearchViewModelFetchCommunityCategoryListClosure(this))
    }

    /**
     * 清空搜索历史
     */
    fun clearSearchHistory() {
        // The closure gets no view model reference, because clearing writes only to the DataStore.
        viewModelScope.launch(block = SearchViewModelClearSearchHistoryClosure())
    }
}
