/*
 * Reads one item of a banner media list as an object and hands its fields to
 * BannerMediaFragmentReader. BannerAndStockAdQueryDataCompanionInvokeBannerAdClosure1x1 passes
 * this reader to readList for the medias field.
 */
package com.taldavan.graphql

import app.graphql.MediaFragment
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
		"PropertyName", "RemoveRedundantQualifierName")
public object BannerMediaFragmentListItemReader : Function1<ResponseReader.ListItemReader, MediaFragment> {
	public override fun invoke(reader: ResponseReader.ListItemReader): MediaFragment =
			reader.readObject<MediaFragment>(BannerMediaFragmentReader)
}
