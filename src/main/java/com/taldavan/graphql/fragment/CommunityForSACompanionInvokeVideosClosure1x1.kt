/*
 * Reads one list element as a nullable Video, handing its fields to CommunityForSAVideoReader to
 * build the object.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.Video
import com.apollographql.apollo.api.internal.ResponseReader

internal object CommunityForSACompanionInvokeVideosClosure1x1 : Function1<ResponseReader.ListItemReader, Video?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Video? =
      reader.readObject(CommunityForSAVideoReader)
}
