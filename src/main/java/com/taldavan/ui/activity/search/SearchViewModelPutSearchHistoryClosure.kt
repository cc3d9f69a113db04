/*
 * Runs as the coroutine body launched by putSearchHistory: it moves the item to the front of the
 * current history, caps the list at ten entries and saves it as JSON in the DataStore.
 */
package com.taldavan.ui.activity.search

import androidx.datastore.preferences.core.edit
import app.manager.PrefStore
import com.squareup.moshi.Types
import com.taldavan.utils.JsonAdapter
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * 添加搜索词到历史记录，最多保留 10 条
 */
class SearchViewModelPutSearchHistoryClosure(
    private val model: SearchViewModel,
    private val item: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Edits a copy of the list held by the LiveData; with no value yet it starts from an empty
        // list.
        val value = model.searchHistory.value?.toMutableList() ?: mutableListOf()

        // Removing before inserting moves a repeated term to the front: [a, b, c] with item b
        // becomes [a, c], then [b, a, c].
        value.remove(item)
        value.add(0, item)

        // Adding to a full list of 10 gives 11 entries, so index 10, the oldest, is dropped.
        while (value.size > 10) {
            value.removeAt(10)
        }

        try {
            PrefStore.instance.dataStore.edit {
                it[PrefStore.searchHistoryKey] =
                    JsonAdapter.adapter.adapter<List<String>>(
                        Types.newParameterizedType(
                            List::class.java,
                            String::class.java
                        )
                    ).toJson(value)
            }
        } catch (e: Exception) {
            // On a failed write the stored history stays as it was.
            Logger.e("putSearchHistory failed: $e")
        }
    }
}
