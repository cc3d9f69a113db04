/*
 * Builds a FleaMarketAdData from a response reader: reads the typename, then the media list,
 * passing each list item to FleaMarketMediasReader.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketAdQuery
import com.apollographql.apollo.api.internal.ResponseReader

object FleaMarketAdQueryDataCompanionInvokeFleaMarketAdClosure1x1 : Function1<ResponseReader, FleaMarketAdQuery.FleaMarketAdData> {
	override fun invoke(reader: ResponseReader): FleaMarketAdQuery.FleaMarketAdData {
		// The !! throws if the typename field is absent.
		val typename = reader.readString(FleaMarketAdQuery.FleaMarketAdData.responseFields[0])!!
		val arrayList = reader.readList(FleaMarketAdQuery.FleaMarketAdData.responseFields[1],FleaMarketMediasReader)
		// A null media list stays null, but any null entry inside it throws.
		return FleaMarketAdQuery.FleaMarketAdData(typename = typename, medias = arrayList?.map { it!! })
	}
}
