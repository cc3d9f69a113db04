/*
 * Builds the PublicCommunity.NewCoverImage object from a reader. Its typename is read first, then
 * PublicCommunityNewCoverImageImage parses the fragment field by deferring to Image2.fromReader.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.PublicCommunity
import com.apollographql.apollo.api.internal.ResponseReader

object PublicCommunityCompanionInvokeNewCoverImageClosure1x1 :
    Function1<ResponseReader, app.comment.graphql.PublicCommunity.NewCoverImage> {
  override fun invoke(reader: ResponseReader):
      app.comment.graphql.PublicCommunity.NewCoverImage {
    // A null typename or image fragment makes the matching !! throw NullPointerException, failing
    // the read.
    return PublicCommunity.NewCoverImage(
	  __typename = reader.readString(PublicCommunity.NewCoverImage.FIELDS[0])!!, 
	  fragments = PublicCommunity.NewCoverImage.Fragments(
	    image = reader.readFragment(PublicCommunity.NewCoverImage.Fragments.FIELDS[0], PublicCommunityNewCoverImageImage)!!
	  )
	)
  }
}
