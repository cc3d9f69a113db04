/*
 * Adapts FleaMarketMediaReader for list reading: each list element is read as an object and parsed
 * into a Media.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketAdQuery
import com.apollographql.apollo.api.internal.ResponseReader

object FleaMarketMediasReader : Function1<ResponseReader.ListItemReader, FleaMarketAdQuery.Media> {
	override fun invoke(reader: ResponseReader.ListItemReader): FleaMarketAdQuery.Media {
		return reader.readObject(FleaMarketMediaReader)
	}
}
