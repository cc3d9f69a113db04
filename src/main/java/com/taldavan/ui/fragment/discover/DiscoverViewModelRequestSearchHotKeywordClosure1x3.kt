/*
 * Turns a keyword list into JSON with Moshi and writes it under the hot search keywords key, the
 * same key and list type DiscoverViewModel reads back.
 */
package com.taldavan.ui.fragment.discover

import com.squareup.moshi.Types
import androidx.datastore.preferences.core.edit
import app.log.core.util.Logger
import app.manager.PrefStore
import com.taldavan.utils.JsonAdapter

// Stores the received hot search keywords as JSON in the preferences
class DiscoverViewModelRequestSearchHotKeywordClosure1x3 : suspend (List<String>) -> Unit {

    override suspend fun invoke(result: List<String>) {
        Logger.debug("hotSearchKey2: $result")
        // Each write replaces the previous list, and an empty list is still stored.
        PrefStore.instance.dataStore.edit { preferences ->
            preferences[PrefStore.hotSearchKeywordsKey] =
                JsonAdapter.adapter.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java)).toJson(result)
        }
    }
}
