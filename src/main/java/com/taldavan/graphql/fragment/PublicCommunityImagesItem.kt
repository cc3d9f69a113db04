/*
 * Builds one PublicCommunity.Image2 from a reader. The typename is read from the first field, then
 * the fragment field goes to PublicCommunityImageImage for the shared Image2 data.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.PublicCommunity
import com.apollographql.apollo.api.internal.ResponseReader

object PublicCommunityImagesItem :
    Function1<ResponseReader, app.comment.graphql.PublicCommunity.Image2> {
  override fun invoke(reader: ResponseReader):
      app.comment.graphql.PublicCommunity.Image2 {
    // Either !! throws NullPointerException when the typename or the fragment is null, so the
    // image is never returned half built.
    return PublicCommunity.Image2(
	  __typename = reader.readString(PublicCommunity.Image2.FIELDS[0])!!, 
	  fragments = PublicCommunity.Image2.Fragments(
	    image = reader.readFragment(PublicCommunity.Image2.Fragments.FIELDS[0], PublicCommunityImageImage)!!
	  )
	)
  }
}
