package com.taldavan.graphql.fragment

import app.comment.graphql.PublicCommunity
import e.j.a.i.s.n

object PublicCommunityCompanionInvokeUserClosure1x1 : Function1<n, app.comment.graphql.PublicCommunity.User> {
  override fun invoke(reader: n): app.comment.graphql.PublicCommunity.User {
    // The user wrapper requires __typename and the communityUserInfo fragment, and null for either
    // throws.
    return PublicCommunity.User(
	  __typename = reader.g(PublicCommunity.User.FIELDS[0])!!, 
	  fragments = PublicCommunity.User.Fragments(
	    communityUserInfo = reader.a(PublicCommunity.User.Fragments.FIELDS[0], PublicCommunityUserCommunityUserInfo)!!
	  )
	)
  }
}
