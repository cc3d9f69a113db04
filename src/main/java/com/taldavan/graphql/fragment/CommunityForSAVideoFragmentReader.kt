/*
 * Builds a VideoSummary by passing the same reader to VideoSummary.fromReader, which does all the
 * field reading.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.VideoSummary
import com.apollographql.apollo.api.internal.ResponseReader

public object CommunityForSAVideoFragmentReader : Function1<ResponseReader, VideoSummary> {
  override fun invoke(reader: ResponseReader): VideoSummary =
      VideoSummary.fromReader(reader)
}
