/*
 * Reads one element of the images list by passing the element's object reader to
 * PublicCommunityImagesItem, which builds the PublicCommunity.Image2 from its typename and its
 * image fragment.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.PublicCommunity
import com.apollographql.apollo.api.internal.ResponseReader

object PublicCommunityCompanionInvokeImagesClosure1x1 : Function1<ResponseReader.ListItemReader, app.comment.graphql.PublicCommunity.Image2> {
  override fun invoke(reader: ResponseReader.ListItemReader): app.comment.graphql.PublicCommunity.Image2 =
      reader.readObject<app.comment.graphql.PublicCommunity.Image2>(PublicCommunityImagesItem)
}
