/*
 * Reads one media object and builds a Media from its fields, taken from responseFields indices 0
 * through 9. Only the typename is required. The goto and media types arrive as strings and are
 * converted with safeValueOf, and targs is read as a custom scalar.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketAdQuery
import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.apollographql.apollo.api.internal.ResponseReader

object FleaMarketMediaReader : Function1<ResponseReader, FleaMarketAdQuery.Media> {
	override fun invoke(reader: ResponseReader): FleaMarketAdQuery.Media {
		// The !! throws if the typename is missing.
		val string = reader.readString(FleaMarketAdQuery.Media.responseFields[0])!!
		val responseField = FleaMarketAdQuery.Media.responseFields[1]
		val s = reader.readString(responseField)
		// Conversion is skipped for a null string, so gotoType stays null.
		val adGotoType = if (s != null) AdGotoType.Companion.safeValueOf(s) else null
		val string2 = reader.readString(FleaMarketAdQuery.Media.responseFields[2])
		val responseField2 = FleaMarketAdQuery.Media.responseFields[3]
		val s2 = reader.readString(responseField2)
		val adMediaType =if (s2 != null) AdMediaType.Companion.safeValueOf(s2) else null
		// The remaining fields are read inline as the arguments are evaluated, from index 4 up to
		// index 9.
		return FleaMarketAdQuery.Media(
			typename = string,
			gotoType = adGotoType,
			gotoUrl = string2,
			mediaType = adMediaType,
			mediaUrl = reader.readString(FleaMarketAdQuery.Media.responseFields[4]),
			latestPrice = reader.readString(FleaMarketAdQuery.Media.responseFields[5]),
			subtitle = reader.readString(FleaMarketAdQuery.Media.responseFields[6]),
			targs = reader.readCustomType<Any>(FleaMarketAdQuery.Media.responseFields[7] as ResponseField.CustomTypeField),
			title = reader.readString(FleaMarketAdQuery.Media.responseFields[8]),
			originPrice = reader.readString(FleaMarketAdQuery.Media.responseFields[9]),
		)
	}
}
