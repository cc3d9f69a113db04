package com.taldavan.graphql

import app.graphql.FleaMarketAdQuery
import e.j.a.i.s.n

object FleaMarketMediasReader : Function1<n.a, FleaMarketAdQuery.Media> {
	/**
	 * Reads one list element as a nested object using FleaMarketMediaReader.
	 */
	override fun invoke(reader: n.a): FleaMarketAdQuery.Media {
		return reader.b(FleaMarketMediaReader)
	}
}
