/*
 * Builds a MediaFragment from a response reader by reading RESPONSE_FIELDS entries 0 to 5 in index
 * order. BannerMediaFragmentListItemReader calls it once for each banner media list item.
 */
package com.taldavan.graphql

import app.graphql.MediaFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
		"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
		"PropertyName", "RemoveRedundantQualifierName")
public object BannerMediaFragmentReader : Function1<ResponseReader, MediaFragment> {
	/**
	 * Only typename is required, and a null value there throws NullPointerException through !!.
	 * The goto type and media type strings go through their enum safeValueOf only when present and
	 * otherwise stay null. targs is read as a custom scalar, and the cast throws
	 * ClassCastException if entry 5 is not a CustomTypeField.
	 */
	public override fun invoke(reader: ResponseReader): MediaFragment = MediaFragment(
			typename = reader.readString(MediaFragment.RESPONSE_FIELDS[0])!!,
			gotoType = reader.readString(MediaFragment.RESPONSE_FIELDS[1])?.let { AdGotoType.safeValueOf(it) },
			gotoUrl = reader.readString(MediaFragment.RESPONSE_FIELDS[2]),
			mediaType = reader.readString(MediaFragment.RESPONSE_FIELDS[3])?.let { AdMediaType.safeValueOf(it) },
			mediaUrl = reader.readString(MediaFragment.RESPONSE_FIELDS[4]),
			targs = reader.readCustomType<Any>(MediaFragment.RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
	)
}
