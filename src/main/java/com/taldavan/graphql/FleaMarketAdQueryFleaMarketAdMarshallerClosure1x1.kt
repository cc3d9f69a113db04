package com.taldavan.graphql

import app.graphql.FleaMarketAdQuery
import app.graphql.model.MediaMarshaller
import e.j.a.i.s.r

object FleaMarketAdQueryFleaMarketAdMarshallerClosure1x1 : Function2<List<FleaMarketAdQuery.Media?>?, r.a, Unit> {
	override fun invoke(
		list: List<FleaMarketAdQuery.Media?>?,
		listItemWriter: r.a,
	) {
		// A null list writes no items, while each null element is still written as a null entry,
		// keeping the positions.
		list?.forEach {
			listItemWriter.e(
				it?.let { item2
					->
					MediaMarshaller(item2)
				}
			)
		}
	}
}
