/*
 * Builds PublicCommunity.User from a reader. It takes the typename, then parses the fragment field
 * into a CommunityUserInfo through PublicCommunityUserCommunityUserInfo.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.PublicCommunity
import com.apollographql.apollo.api.internal.ResponseReader

object PublicCommunityCompanionInvokeUserClosure1x1 : Function1<ResponseReader, app.comment.graphql.PublicCommunity.User> {
  override fun invoke(reader: ResponseReader): app.comment.graphql.PublicCommunity.User {
    // Both reads are asserted non-null with !!, so a user without a typename or a user info
    // fragment throws NullPointerException.
    return PublicCommunity.User(
	  __typename = reader.readString(PublicCommunity.User.FIELDS[0])!!, 
	  fragments = PublicCommunity.User.Fragments(
	    communityUserInfo = reader.readFragment(PublicCommunity.User.Fragments.FIELDS[0], PublicCommunityUserCommunityUserInfo)!!
	  )
	)
  }
}
