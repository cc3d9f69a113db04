/*
 * Wraps VideoSummary.fromReader as a function object; PublicCommunityVideosItem passes it to
 * readFragment to parse each video's fragment.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.VideoSummary
import com.apollographql.apollo.api.internal.ResponseReader

object PublicCommunityVideoVideo : Function1<ResponseReader, app.comment.graphql.VideoSummary> {
  override fun invoke(reader: ResponseReader): app.comment.graphql.VideoSummary = VideoSummary.fromReader(reader)
}
