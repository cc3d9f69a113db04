/*
 * Receives hot-search beans, logs each one and emits the q values of its results downstream.
 */
package com.taldavan.ui.activity.search

import com.taldavan.pojo.HotSearchKeyBean
import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector

class HotKeywordCollector(
	private val downstream: FlowCollector<List<String>>,
) : FlowCollector<HotSearchKeyBean> {

	override suspend fun emit(value: HotSearchKeyBean) {
		Logger.debug("hotSearchKey3: $value")
		// Keeps result order; an empty results list still emits an empty list.
		val items = value.results.map { it.q }.toList()
		downstream.emit(items)
	}
}
