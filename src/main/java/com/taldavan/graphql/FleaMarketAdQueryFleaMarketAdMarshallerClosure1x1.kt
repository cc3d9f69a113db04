/*
 * Writes a list of media into a response list writer, marshalling each non-null item with
 * FleaMarketAdMediaMarshaller.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketAdQuery
import app.graphql.FleaMarketAdMediaMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

object FleaMarketAdQueryFleaMarketAdMarshallerClosure1x1 : Function2<List<FleaMarketAdQuery.Media?>?, ResponseWriter.ListItemWriter, Unit> {
	override fun invoke(
		list: List<FleaMarketAdQuery.Media?>?,
		listItemWriter: ResponseWriter.ListItemWriter,
	) {
		list?.forEach {
			// A null item is written as a null object, and a null list writes nothing.
			listItemWriter.writeObject(
				it?.let { item2
					->
					FleaMarketAdMediaMarshaller(item2)
				}
			)
		}
	}
}
