/*
 * Reads one list element as a nullable Refer object, handing its fields to
 * CommunityForSAReferReader to build it.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.Refer
import com.apollographql.apollo.api.internal.ResponseReader

internal object CommunityForSACompanionInvokeRefersClosure1x1 : Function1<ResponseReader.ListItemReader, Refer?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Refer? =
      reader.readObject(CommunityForSAReferReader)
}
