/*
 * Writes a list of banner media fragments into a response list writer, one item per element,
 * passing each non-null fragment through AdFieldsMarshaller2 and passing null to writeObject for a
 * null element.
 */
package com.taldavan.graphql

import app.graphql.MediaFragment
import app.graphql.AdFieldsMarshaller2
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
		"PropertyName", "RemoveRedundantQualifierName")
public object BannerAndStockAdQueryBannerAdMarshallerClosure1x1 : Function2<List<MediaFragment?>?, ResponseWriter.ListItemWriter, Unit> {
	public override fun invoke(value_: List<MediaFragment?>?, listItemWriter: ResponseWriter.ListItemWriter) {
		// A null list writes nothing, and an empty list also writes no items.
		value_?.forEach { value_ ->
			listItemWriter.writeObject(value_?.let { value_ -> AdFieldsMarshaller2(value_) })
		}
	}
}
