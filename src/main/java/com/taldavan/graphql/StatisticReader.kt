/*
 * Builds a Statistic from a response reader by reading FIELDS entries 0 to 9 in index order.
 * StockMediaItemReader uses it for a media item's statistic object. The daily prices list goes
 * through DailyPricesReader, so each of its items is a decimal custom scalar.
 */
package com.taldavan.graphql

import app.graphql.Statistic
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
		"PropertyName", "RemoveRedundantQualifierName")
public object StatisticReader : Function1<ResponseReader, Statistic> {
	/**
	 * Only __typename is forced with !!. Entries 3 to 5 and 7 to 9, six in all, are cast to
	 * CustomTypeField and read as custom scalars typed Any; a cast throws ClassCastException if
	 * the field at that index is another kind. dailyPrices has no map step, so it can keep null
	 * items.
	 */
	public override fun invoke(reader: ResponseReader): Statistic = Statistic(
			__typename = reader.readString(Statistic.FIELDS[0])!!,
			dailyPrices = reader.readList<Any>(Statistic.FIELDS[1], DailyPricesReader),
			capitalization = reader.readString(Statistic.FIELDS[2]),
			price = reader.readCustomType<Any>(Statistic.FIELDS[3] as ResponseField.CustomTypeField),
			change = reader.readCustomType<Any>(Statistic.FIELDS[4] as ResponseField.CustomTypeField),
			changeRate = reader.readCustomType<Any>(Statistic.FIELDS[5] as ResponseField.CustomTypeField),
			subFlag = reader.readString(Statistic.FIELDS[6]),
			subPrice = reader.readCustomType<Any>(Statistic.FIELDS[7] as ResponseField.CustomTypeField),
			subChange = reader.readCustomType<Any>(Statistic.FIELDS[8] as ResponseField.CustomTypeField),
			subChangeRate = reader.readCustomType<Any>(Statistic.FIELDS[9] as ResponseField.CustomTypeField)
	)
}
