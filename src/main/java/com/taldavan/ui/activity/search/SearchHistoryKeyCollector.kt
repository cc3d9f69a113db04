/*
 * Reads the search-history entry from each Preferences snapshot and emits it, or null when the key
 * is absent.
 */
package com.taldavan.ui.activity.search

import androidx.datastore.preferences.core.Preferences
import app.manager.PrefStore
import kotlinx.coroutines.flow.FlowCollector

class SearchHistoryKeyCollector(
	private val downstream: FlowCollector<String?>,
) : FlowCollector<Preferences> {

	override suspend fun emit(value: Preferences) {
		val key = value[PrefStore.searchHistoryKey]
		downstream.emit(key)
	}
}
