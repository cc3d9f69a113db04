/*
 * Reads one item of the daily prices list as a CustomType.DECIMAL custom scalar. StatisticReader
 * passes this reader to readList for its dailyPrices field.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.CustomType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
		"PropertyName", "RemoveRedundantQualifierName")
public object DailyPricesReader : Function1<ResponseReader.ListItemReader, Any> {
	/**
	 * The value comes back typed as Any and is not converted here.
	 */
	public override fun invoke(reader: ResponseReader.ListItemReader): Any =
			reader.readCustomType<Any>(CustomType.DECIMAL)
}
