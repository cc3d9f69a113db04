/*
 * Writes a stock ad's media items into a response list writer, one item per element, passing each
 * non-null item through AdDetailsMarshaller and passing null to writeObject for a null element.
 */
package com.taldavan.graphql

import app.graphql.AdDetailsMarshaller
import app.graphql.MediaItem
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
		"PropertyName", "RemoveRedundantQualifierName")
public object BannerAndStockAdQueryStockAdMarshallerClosure1x1 : Function2<List<MediaItem?>?, ResponseWriter.ListItemWriter, Unit> {
	public override fun invoke(value_: List<MediaItem?>?, listItemWriter: ResponseWriter.ListItemWriter) {
		// A null list writes nothing, and an empty list also writes no items.
		value_?.forEach { value_ ->
			listItemWriter.writeObject(value_?.let { value_ -> AdDetailsMarshaller(value_) })
		}
	}
}
