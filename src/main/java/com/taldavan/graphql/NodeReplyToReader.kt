/*
 * Builds a FleaMarketCommentsQuery.NodeReplyTo, imported under the alias ReplyTo1, from a required
 * string and a UserInfo fragment parsed by ReplyTo1FragmentsUserInfoReader.
 */
package com.taldavan.graphql
import app.graphql.FleaMarketCommentsQuery

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.FleaMarketCommentsQuery.NodeReplyTo as ReplyTo1

object NodeReplyToReader : Function1<ResponseReader, ReplyTo1> {
  override fun invoke(reader: ResponseReader): ReplyTo1 {
    val companion = ReplyTo1.Companion
    // Both reads use !!, so a null value throws.
    return ReplyTo1(
      reader.readString(ReplyTo1.FIELDS[0])!!,
      ReplyTo1.Fragments(reader.readFragment(ReplyTo1.Fragments.FIELDS[0],
          ReplyTo1FragmentsUserInfoReader)!!)
    )
  }
}
