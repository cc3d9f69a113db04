/*
 * Logs a search-history load failure and emits an empty list, so receivers get no history rather
 * than an error.
 */
package com.taldavan.ui.activity.search

import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector

/** 异常处理 */
class SearchViewModelSearchHistoryClosure2x4 : suspend (FlowCollector<List<String>>, Throwable) -> Unit {

	override suspend fun invoke(collector: FlowCollector<List<String>>, cause: Throwable) {
		Logger.error("load searchHistory failed: $cause")
		collector.emit(ArrayList())
	}
}
