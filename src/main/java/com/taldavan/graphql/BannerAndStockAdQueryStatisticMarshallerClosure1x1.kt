/*
 * Writes a list of decimal values into a response list writer, each item written as a
 * CustomType.DECIMAL custom value.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.type.CustomType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
		"PropertyName", "RemoveRedundantQualifierName")
public object BannerAndStockAdQueryStatisticMarshallerClosure1x1 : Function2<List<Any?>?, ResponseWriter.ListItemWriter, Unit> {
	public override fun invoke(value_: List<Any?>?, listItemWriter: ResponseWriter.ListItemWriter) {
		// A null list writes nothing. A null item still takes a slot and is written as a null
		// decimal, so the output keeps one entry per input item.
		value_?.forEach { value_ ->
			if (value_ == null) {
				listItemWriter.writeCustom(CustomType.DECIMAL, null)
			} else {
				listItemWriter.writeCustom(CustomType.DECIMAL, value_.let { value_ -> value_ })
			}
		}
	}
}
