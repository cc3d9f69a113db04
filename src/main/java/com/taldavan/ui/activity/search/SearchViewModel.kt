/*
 * Exposes hot search keywords and search history as LiveData backed by the preferences DataStore,
 * and writes to that store from viewModelScope coroutines. requestSearchHotKeyword fetches
 * keywords over the network and saves them as a JSON string list, and hotKeywords then emits the
 * new list through the store's flow. putSearchHistory passes the item to a closure that edits the
 * current history value.
 */
package com.taldavan.ui.activity.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.taldavan.ext.getString
import app.manager.PrefStore
import com.squareup.moshi.Types
import com.taldavan.R
import com.taldavan.ui.BaseViewModel
import com.taldavan.utils.JsonAdapter
import app.log.core.util.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SearchViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 热门搜索词
     */
    @JvmField
    val hotKeywords: LiveData<List<String>> =
        PrefStore.instance.dataStore.data.map { it[PrefStore.hotSearchKeywordsKey] }
            .map {
                Logger.d("hotSearchKey: $it")
                // An absent key stays null and gets the default keyword in the next map, but a
                // stored string that parses to null becomes an empty list, so no default is shown
                // then.
                it?.let {
                    JsonAdapter.adapter.adapter<List<String>>(
                        Types.newParameterizedType(
                            List::class.java,
                            String::class.java
                        )
                    ).fromJson(it) ?: mutableListOf()
                }
            }.map {
                // With no saved keywords this emits a one-item list holding the default keyword;
                // distinctUntilChanged then skips repeats of an equal list.
                it ?: mutableListOf(getString(R.string.default_hot_search_keyword))
            }.distinctUntilChanged().asLiveData()

    /**
     * Built on first read; the put closure reads its current value, so history edits start from
     * whatever it holds at that moment.
     */
    val searchHistory: LiveData<List<String>> by lazy(SearchViewModelSearchHistoryClosure2)

    /**
     * 添加搜索词到历史记录
     */
    fun putSearchHistory(item: String) {
        viewModelScope.launch(block = SearchViewModelPutSearchHistoryClosure(this, item))
    }

    /**
     * 请求热门搜索词
     */
    fun requestSearchHotKeyword() {
        viewModelScope.launch {
            try {
                val result = SearchViewModelRequestSearchHotKeywordClosure1x1().invoke()
                // Only the q field of each result is kept and saved.
                SearchViewModelRequestSearchHotKeywordClosure1x3().invoke(result.results.map { it.q })
            } catch (e: Exception) {
                // Cancellation is rethrown so viewModelScope can cancel normally; any other
                // failure is just logged, and stored keywords stay unchanged.
                if (e is CancellationException) throw e
                Logger.d("requestSearchHotKeyword failed: $e")
            }
        }
    }
}
