/*
 * Builds one stock MediaItem from a response reader by reading FIELDS entries 0 to 9 in index
 * order. The last entry is a nested Statistic read through StatisticReader.
 * StockMediaListItemReader calls this once for each element of a stock ad's media list.
 */
package com.taldavan.graphql

import app.graphql.MediaItem
import app.graphql.Statistic
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.taldavan.graphql.type.Bourse
import com.taldavan.graphql.type.Currency

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
		"PropertyName", "RemoveRedundantQualifierName")
public object StockMediaItemReader : Function1<ResponseReader, MediaItem> {
	/**
	 * Only typename is forced with !!, which throws NullPointerException if it is absent. The
	 * bourse, currency, mediaType and gotoType strings go through their enums' safeValueOf only
	 * when present and otherwise stay null. targs is cast to CustomTypeField and read as a custom
	 * scalar typed Any.
	 */
	public override fun invoke(reader: ResponseReader): MediaItem = MediaItem(
			typename = reader.readString(MediaItem.FIELDS[0])!!,
			title = reader.readString(MediaItem.FIELDS[1]),
			code = reader.readString(MediaItem.FIELDS[2]),
			bourse = reader.readString(MediaItem.FIELDS[3])?.let { Bourse.safeValueOf(it) },
			targs = reader.readCustomType<Any>(MediaItem.FIELDS[4] as ResponseField.CustomTypeField),
			currency = reader.readString(MediaItem.FIELDS[5])?.let { Currency.safeValueOf(it) },
			mediaType = reader.readString(MediaItem.FIELDS[6])?.let { AdMediaType.safeValueOf(it) },
			gotoUrl = reader.readString(MediaItem.FIELDS[7]),
			gotoType = reader.readString(MediaItem.FIELDS[8])?.let { AdGotoType.safeValueOf(it) },
			statistic = reader.readObject<Statistic>(MediaItem.FIELDS[9], StatisticReader)
	)
}
