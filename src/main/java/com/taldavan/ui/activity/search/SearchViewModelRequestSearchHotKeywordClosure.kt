/*
 * Builds the hot-keyword pipeline from requestFlow, maps each response to keyword strings, hands
 * every list to SearchViewModelRequestSearchHotKeywordClosure1x3, and routes errors from these
 * steps to onHotKeywordError so they are not rethrown.
 */
package com.taldavan.ui.activity.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.requestFlow

/** 加载热门搜索关键字 */
class SearchViewModelRequestSearchHotKeywordClosure : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		HotKeywordFlow(
			requestFlow(block = SearchViewModelRequestSearchHotKeywordClosure1x1()),
		).onEach(
			SearchViewModelRequestSearchHotKeywordClosure1x3(),
		).catch { e ->
			onHotKeywordError(e)
		}.collect()
	}
}
