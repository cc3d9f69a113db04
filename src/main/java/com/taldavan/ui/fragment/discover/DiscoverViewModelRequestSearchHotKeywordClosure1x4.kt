/*
 * Logs the cause when the hot search keyword flow fails; it emits nothing to the collector and
 * does not rethrow.
 */
package com.taldavan.ui.fragment.discover

import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector

// Logs a failed hot search keyword request
class DiscoverViewModelRequestSearchHotKeywordClosure1x4 : suspend (FlowCollector<List<String>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<String>>, cause: Throwable) {
        Logger.error("requestSearchHotKeyword failed: $cause")
    }
}
