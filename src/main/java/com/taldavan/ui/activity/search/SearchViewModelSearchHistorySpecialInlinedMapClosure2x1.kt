/*
 * Maps a Preferences flow to the stored search-history string by wrapping each collector in
 * SearchHistoryKeyCollector; its output type matches what
 * SearchViewModelSearchHistorySpecialInlinedMapClosure2x2 takes.
 */
package com.taldavan.ui.activity.search

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchViewModelSearchHistorySpecialInlinedMapClosure2x1(
	private val upstream: Flow<Preferences>,
) : Flow<String?> {

	override suspend fun collect(collector: FlowCollector<String?>) {
		upstream.collect(
			SearchHistoryKeyCollector(collector),
		)
	}
}
