/*
 * Reads one element of the videos list by delegating to PublicCommunityVideosItem. That object
 * builds a PublicCommunity.Video from its typename and from its video fragment, which
 * PublicCommunityVideoVideo parses.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.PublicCommunity
import com.apollographql.apollo.api.internal.ResponseReader

object PublicCommunityCompanionInvokeVideosClosure1x1 : Function1<ResponseReader.ListItemReader, app.comment.graphql.PublicCommunity.Video> {
  override fun invoke(reader: ResponseReader.ListItemReader): app.comment.graphql.PublicCommunity.Video =
      reader.readObject<app.comment.graphql.PublicCommunity.Video>(PublicCommunityVideosItem)
}
