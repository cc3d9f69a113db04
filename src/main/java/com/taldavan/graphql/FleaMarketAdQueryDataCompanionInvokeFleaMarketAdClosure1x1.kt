package com.taldavan.graphql

import app.graphql.FleaMarketAdQuery
import e.j.a.i.s.n

object FleaMarketAdQueryDataCompanionInvokeFleaMarketAdClosure1x1 : Function1<n, FleaMarketAdQuery.FleaMarketAdData> {
	override fun invoke(reader: n): FleaMarketAdQuery.FleaMarketAdData {
		// The typename field is asserted non-null, so a response without it throws here; the
		// medias list at index 1 may be null.
		val typename = reader.g(FleaMarketAdQuery.FleaMarketAdData.responseFields[0])!!
		val arrayList = reader.h(FleaMarketAdQuery.FleaMarketAdData.responseFields[1],FleaMarketMediasReader)
		return FleaMarketAdQuery.FleaMarketAdData(typename = typename, medias = arrayList)
	}
}
