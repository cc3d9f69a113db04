package com.taldavan.graphql.fragment

import app.comment.graphql.PublicCommunity
import e.j.a.i.s.n

object PublicCommunityImagesItem :
    Function1<n, app.comment.graphql.PublicCommunity.Image2> {
  override fun invoke(reader: n):
      app.comment.graphql.PublicCommunity.Image2 {
    // Builds one images entry; __typename and the image fragment are required, and null throws
    // through !!.
    return PublicCommunity.Image2(
	  __typename = reader.g(PublicCommunity.Image2.FIELDS[0])!!, 
	  fragments = PublicCommunity.Image2.Fragments(
	    image = reader.a(PublicCommunity.Image2.Fragments.FIELDS[0], PublicCommunityImageImage)!!
	  )
	)
  }
}
