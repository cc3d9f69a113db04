package com.taldavan.graphql.fragment

import app.comment.graphql.User
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Field zero must be present: the non-null assertion throws on absence, as does missing fragment
 * data.
 */
internal object CommunityForSACompanionInvokeUserClosure1x1 : Function1<ResponseReader, User> {
  // The fragment data is read from the first field of User.Fragments.
  override fun invoke(reader: ResponseReader): User = User(
      reader.readString(User.responseFields[0])!!,
      User.UserFragments(reader.readFragment(User.UserFragments.responseFields[0], CommunityForSAUserInfoFragmentReader)!!))
}
