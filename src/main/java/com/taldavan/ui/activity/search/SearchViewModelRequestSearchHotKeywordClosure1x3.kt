/*
 * Serializes the keyword list to JSON and stores it under the hot-keyword key, which the
 * hotKeywords flow in SearchViewModel reads back and parses.
 */
package com.taldavan.ui.activity.search

import androidx.datastore.preferences.core.edit
import app.manager.PrefStore
import com.squareup.moshi.Types
import com.taldavan.utils.JsonAdapter
import app.log.core.util.Logger

/**
 * 保存热门搜索词
 */
class SearchViewModelRequestSearchHotKeywordClosure1x3 : suspend (List<String>) -> Unit {

    override suspend fun invoke(result: List<String>) {
        Logger.d("hotSearchKey2: $result")
        // edit suspends until the write finishes, and it has no catch here, so a write error
        // reaches requestSearchHotKeyword's handler.
        PrefStore.instance.dataStore.edit {
            it[PrefStore.hotSearchKeywordsKey] =
                JsonAdapter.adapter.adapter<List<String?>?>(
                    Types.newParameterizedType(
                        MutableList::class.java,
                        String::class.java
                    )
                ).toJson(result)
        }
    }
}
