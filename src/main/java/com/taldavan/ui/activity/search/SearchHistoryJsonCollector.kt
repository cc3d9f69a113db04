package com.taldavan.ui.activity.search

import com.taldavan.utils.JsonAdapter
import common.base.flow.core.ext.ViewUtils
import common.json.core.api.types.IntentUtils
import kotlinx.coroutines.flow.FlowCollector

class SearchHistoryJsonCollector(
	private val downstream: FlowCollector<List<String>?>,
) : FlowCollector<String?> {

	override suspend fun emit(value: String?) {
		// no stored value passes null on; a stored value that parses to null becomes an empty list
		val list = if (value != null) {
			val stringJson = ViewUtils.readString(value)
			// A new adapter is requested for every emitted value.
			val adapter = JsonAdapter.moshi
				.adapter<List<String>>(IntentUtils.parameterizedType(List::class.java, String::class.java))

			// Malformed JSON makes fromJson throw rather than return null, so the exception
			// propagates to whoever collects.
			adapter.fromJson(stringJson) ?: ArrayList()
		} else {
			null
		}
		downstream.emit(list)
	}
}
