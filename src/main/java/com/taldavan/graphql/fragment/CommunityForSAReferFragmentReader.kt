/*
 * Builds a Refers from three string fields read in responseFields order; the first is required,
 * the other two may be null.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.Refers
import com.apollographql.apollo.api.internal.ResponseReader

public object CommunityForSAReferFragmentReader : Function1<ResponseReader, Refers> {
  /**
   * If field 0 reads as null, the !! throws and the whole read fails.
   */
  override fun invoke(reader: ResponseReader): Refers = Refers(
      reader.readString(Refers.responseFields[0])!!,
      reader.readString(Refers.responseFields[1]),
      reader.readString(Refers.responseFields[2]))
}
