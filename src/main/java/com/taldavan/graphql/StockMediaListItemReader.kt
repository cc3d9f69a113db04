/*
 * Reads one item of a stock ad's media list as an object and hands its fields to
 * StockMediaItemReader. BannerAndStockAdQueryDataCompanionInvokeStockAdClosure1x1 passes this
 * reader to readList for the medias field.
 */
package com.taldavan.graphql

import app.graphql.MediaItem
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
		"PropertyName", "RemoveRedundantQualifierName")
public object StockMediaListItemReader : Function1<ResponseReader.ListItemReader, MediaItem> {
	public override fun invoke(reader: ResponseReader.ListItemReader): MediaItem =
			reader.readObject<MediaItem>(StockMediaItemReader)
}
