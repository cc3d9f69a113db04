package com.taldavan.graphql.fragment

import app.comment.graphql.PublicCommunity
import e.j.a.i.s.n

object PublicCommunityCompanionInvokeNewCoverImageClosure1x1 :
    Function1<n, app.comment.graphql.PublicCommunity.NewCoverImage> {
  override fun invoke(reader: n):
      app.comment.graphql.PublicCommunity.NewCoverImage {
    // Same shape as an images entry, but reading uses PublicCommunityNewCoverImageImage; null
    // __typename or image throws.
    return PublicCommunity.NewCoverImage(
	  __typename = reader.g(PublicCommunity.NewCoverImage.FIELDS[0])!!, 
	  fragments = PublicCommunity.NewCoverImage.Fragments(
	    image = reader.a(PublicCommunity.NewCoverImage.Fragments.FIELDS[0], PublicCommunityNewCoverImageImage)!!
	  )
	)
  }
}
