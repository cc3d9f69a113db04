/*
 * Builds a StockAd from a response reader by reading its three FIELDS entries in index order: the
 * type name, the display rule string mapped through AdDisplayRule.safeValueOf, and the media list
 * read item by item with StockMediaListItemReader.
 */
package com.taldavan.graphql

import app.graphql.MediaItem
import app.graphql.StockAd
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.AdDisplayRule

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
		"PropertyName", "RemoveRedundantQualifierName")
public object BannerAndStockAdQueryDataCompanionInvokeStockAdClosure1x1 : Function1<ResponseReader, StockAd> {
	/**
	 * A missing typename throws NullPointerException through !!, and any null item in the media
	 * list throws at the map step; an absent rule or list stays null.
	 */
	public override fun invoke(reader: ResponseReader): StockAd = StockAd(
			typename = reader.readString(StockAd.FIELDS[0])!!,
			displayRule = reader.readString(StockAd.FIELDS[1])?.let { AdDisplayRule.safeValueOf(it) },
			medias = reader.readList<MediaItem>(StockAd.FIELDS[2], StockMediaListItemReader)?.map { it!! }
	)
}
