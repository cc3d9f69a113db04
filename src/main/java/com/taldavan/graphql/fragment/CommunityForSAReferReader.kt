package com.taldavan.graphql.fragment

import app.comment.graphql.Refer
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Field zero must be present: the non-null assertion throws if the string is absent.
 */
internal object CommunityForSAReferReader : Function1<ResponseReader, Refer> {
  // The fragment data is read from the first field of Refer.Fragments.
  override fun invoke(reader: ResponseReader): Refer = Refer(
      reader.readString(Refer.responseFields[0])!!,
      Refer.Fragments(reader.readFragment(Refer.Fragments.responseFields[0], CommunityForSAReferFragmentReader)!!))
}
