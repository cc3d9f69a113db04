package com.taldavan.ui.activity.search

import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.flow.FlowCollector
import com.squareup.moshi.Types

class SearchHistoryJsonCollector(
	private val downstream: FlowCollector<List<String>?>,
) : FlowCollector<String?> {

	override suspend fun emit(value: String?) {
		// no stored value passes null on; a stored value that parses to null becomes an empty list
		val list = if (value != null) {
			val stringJson = value
			// A new adapter is requested for every emitted value.
			val adapter = JsonAdapter.adapter
				.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))

			// Malformed JSON makes fromJson throw rather than return null, so the exception
			// propagates to whoever collects.
			adapter.fromJson(stringJson) ?: ArrayList()
		} else {
			null
		}
		downstream.emit(list)
	}
}
