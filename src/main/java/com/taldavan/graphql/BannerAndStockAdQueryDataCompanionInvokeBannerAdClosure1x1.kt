/*
 * Builds a BannerAd from a response reader by reading its three FIELDS entries in index order: the
 * type name, the display rule string mapped through AdDisplayRule.safeValueOf, and the media list
 * read item by item with BannerMediaFragmentListItemReader.
 */
package com.taldavan.graphql

import app.graphql.BannerAd
import app.graphql.MediaFragment
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.AdDisplayRule

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
		"PropertyName", "RemoveRedundantQualifierName")
public object BannerAndStockAdQueryDataCompanionInvokeBannerAdClosure1x1 : Function1<ResponseReader, BannerAd> {
	/**
	 * A missing __typename throws NullPointerException through !!, and a media list holding any
	 * null item throws at the map step; a missing rule or list stays null.
	 */
	public override fun invoke(reader: ResponseReader): BannerAd = BannerAd(
			__typename = reader.readString(BannerAd.FIELDS[0])!!,
			displayRule = reader.readString(BannerAd.FIELDS[1])?.let { AdDisplayRule.safeValueOf(it) },
			medias = reader.readList<MediaFragment>(BannerAd.FIELDS[2], BannerMediaFragmentListItemReader)?.map { it!! }
	)
}
