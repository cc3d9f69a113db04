package com.taldavan.graphql.fragment

import app.comment.graphql.PublicCommunity
import e.j.a.i.s.n

object PublicCommunityVideosItem :
    Function1<n, app.comment.graphql.PublicCommunity.Video> {
  override fun invoke(reader: n):
      app.comment.graphql.PublicCommunity.Video {
    // __typename and the video fragment are required; null for either throws.
    return PublicCommunity.Video(
	  __typename = reader.g(PublicCommunity.Video.FIELDS[0])!!, 
	  fragments = PublicCommunity.Video.Fragments(
	    video = reader.a(PublicCommunity.Video.Fragments.FIELDS[0], PublicCommunityVideoVideo)!!
	  )
	)
  }
}
