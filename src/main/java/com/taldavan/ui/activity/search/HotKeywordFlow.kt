/*
 * Turns a flow of hot-search beans into a flow of keyword lists by wrapping each collector in
 * HotKeywordCollector.
 */
package com.taldavan.ui.activity.search

import com.taldavan.pojo.HotSearchKeyBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HotKeywordFlow(
	private val upstream: Flow<HotSearchKeyBean>,
) : Flow<List<String>> {

	override suspend fun collect(collector: FlowCollector<List<String>>) {
		upstream.collect(
			HotKeywordCollector(collector),
		)
	}
}
