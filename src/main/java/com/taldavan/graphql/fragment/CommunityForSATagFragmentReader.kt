/*
 * Builds a Tag2 from five string fields taken in responseFields order; only field 0 is required.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.Tag2
import com.apollographql.apollo.api.internal.ResponseReader

public object CommunityForSATagFragmentReader : Function1<ResponseReader, Tag2> {
  /**
   * A null field 0 makes the !! throw, while fields 1 to 4 pass null through.
   */
  override fun invoke(reader: ResponseReader): Tag2 = Tag2(
      reader.readString(Tag2.responseFields[0])!!,
      reader.readString(Tag2.responseFields[1]),
      reader.readString(Tag2.responseFields[2]),
      reader.readString(Tag2.responseFields[3]),
      reader.readString(Tag2.responseFields[4]))
}
