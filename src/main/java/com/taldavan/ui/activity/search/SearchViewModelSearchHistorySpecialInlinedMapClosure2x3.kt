/*
 * Wraps a flow of nullable history lists so collectors receive only non-null lists, with
 * SearchHistoryEmptyCollector substituting an empty list.
 */
package com.taldavan.ui.activity.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchViewModelSearchHistorySpecialInlinedMapClosure2x3(
	private val upstream: Flow<List<String>?>,
) : Flow<List<String>> {

	override suspend fun collect(collector: FlowCollector<List<String>>) {
		upstream.collect(
			SearchHistoryEmptyCollector(collector),
		)
	}
}
