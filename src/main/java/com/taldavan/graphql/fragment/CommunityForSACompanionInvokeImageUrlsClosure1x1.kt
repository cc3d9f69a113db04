/*
 * Reads one list element as a nullable string through the given list item reader.
 */
package com.taldavan.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CommunityForSACompanionInvokeImageUrlsClosure1x1 : Function1<ResponseReader.ListItemReader, String?> {
  override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
