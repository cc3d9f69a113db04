/*
 * Coroutine body that removes only the search history key from the preferences DataStore. Other
 * stored preferences stay as they are, and the given scope is unused.
 */
package com.taldavan.ui.fragment.search

import app.manager.PrefStore
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit

class SearchViewModelClearSearchHistoryClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PrefStore.getInstance().dataStore
            .edit { preferences ->
                preferences.remove(PrefStore.searchHistoryKey)
            }
    }

}
