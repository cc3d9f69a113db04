/*
 * Reads one list element as a nullable Tag, handing its fields to CommunityForSATagReader to build
 * it.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.Tag
import com.apollographql.apollo.api.internal.ResponseReader

internal object CommunityForSACompanionInvokeTagsClosure1x1 : Function1<ResponseReader.ListItemReader, Tag?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Tag? =
      reader.readObject(CommunityForSATagReader)
}
