/*
 * Logs a failed hot-keyword request and emits nothing, so the flow just completes.
 */
package com.taldavan.ui.activity.search

import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector

/** 异常处理 */
suspend fun FlowCollector<List<String>>.onHotKeywordError(error: Throwable) {
	Logger.error("requestSearchHotKeyword failed: $error")
}
