package com.taldavan.graphql.fragment

import app.comment.graphql.VideoSummary
import e.j.a.i.s.n

/**
 * Reads a video fragment by delegating to VideoSummary.fromReader.
 */
object PublicCommunityVideoVideo : Function1<n, app.comment.graphql.VideoSummary> {
  override fun invoke(reader: n): app.comment.graphql.VideoSummary = VideoSummary.fromReader(reader)
}
