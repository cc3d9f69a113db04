/*
 * Turns stored history strings into parsed lists through SearchHistoryJsonCollector; a missing
 * string stays null, and a null parse becomes empty.
 */
package com.taldavan.ui.activity.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchViewModelSearchHistorySpecialInlinedMapClosure2x2(
	private val upstream: Flow<String?>,
) : Flow<List<String>?> {

	override suspend fun collect(collector: FlowCollector<List<String>?>) {
		upstream.collect(
			SearchHistoryJsonCollector(collector),
		)
	}
}
