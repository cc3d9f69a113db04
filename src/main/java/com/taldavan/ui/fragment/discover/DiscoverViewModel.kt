/*
 * Exposes the first stored hot search keyword as LiveData and holds a flag for showing the
 * community channel, which starts as true. The keyword comes from the preferences DataStore, where
 * the keywords are kept as a JSON list of strings.
 */
package com.taldavan.ui.fragment.discover

import com.squareup.moshi.Types
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taldavan.ext.getString
import app.log.core.util.Logger
import app.manager.PrefStore
import com.taldavan.R
import com.taldavan.ui.BaseViewModel
import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.flow.map
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.distinctUntilChanged

class DiscoverViewModel(application: Application) : BaseViewModel(application) {

    // 热词
    val hotSearchKeyword: LiveData<String> =
        (PrefStore.instance.dataStore.data.map { preferences ->
            preferences[PrefStore.hotSearchKeywordsKey]
        }.map {
            Logger.debug("hotSearchKey: $it")
            // A missing key stays null here, and JSON that parses to null becomes an empty list,
            // so both cases fall to the default string below.
            it?.let { json ->
                JsonAdapter.adapter.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java)).fromJson(json)
                    ?: arrayListOf()
            }
        }.map {
            // For example, a stored list "a","b" yields "a", and an empty list yields the default
            // resource; distinctUntilChanged then drops repeats caused by edits to unrelated
            // preferences.
            it?.getOrNull(0) ?: getString(R.string.default_hot_search_keyword)
        }).distinctUntilChanged().asLiveData()

    // 社区频道
    val communityChannelShow by lazy { MutableLiveData(true) }

}
