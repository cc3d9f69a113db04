/*
 * Passes search-history lists downstream, turning null into an empty ArrayList so receivers never
 * get null.
 */
package com.taldavan.ui.activity.search

import kotlinx.coroutines.flow.FlowCollector

class SearchHistoryEmptyCollector(
	private val downstream: FlowCollector<List<String>>,
) : FlowCollector<List<String>?> {

	override suspend fun emit(value: List<String>?) {
		downstream.emit(value ?: ArrayList())
	}
}
