/*
 * Builds a FleaMarketCommentsQuery.NodeUser, imported under the alias User1, from a required
 * string and a fragment read by
 * FleaMarketCommentsQueryUser1FragmentsCompanionInvokeUserInfoClosure1x1.
 */
package com.taldavan.graphql
import app.graphql.FleaMarketCommentsQuery

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.FleaMarketCommentsQuery.NodeUser as User1

object NodeUserReader : Function1<ResponseReader, User1> {
  override fun invoke(reader: ResponseReader): User1 {
    val companion = User1.Companion
    // Both reads use !!, so a null value throws.
    return User1(
      reader.readString(User1.FIELDS[0])!!,
      User1.Fragments(reader.readFragment(User1.Fragments.FIELDS[0],
          FleaMarketCommentsQueryUser1FragmentsCompanionInvokeUserInfoClosure1x1)!!)
    )
  }
}
