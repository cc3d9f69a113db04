/*
 * Builds a FleaMarketCommentsQuery.ReplyTo from a response reader by pairing a required string
 * from its first field with a UserInfo fragment parsed by ReplyToFragmentsUserInfoReader.
 */
package com.taldavan.graphql
import app.graphql.FleaMarketCommentsQuery

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.FleaMarketCommentsQuery.ReplyTo

object ChildCommentReplyToReader : Function1<ResponseReader, FleaMarketCommentsQuery.ReplyTo> {
  override fun invoke(reader: ResponseReader): FleaMarketCommentsQuery.ReplyTo {
    val companion = ReplyTo.Companion
    // Both reads go through !!, so a null string or fragment throws instead of producing a partial
    // object.
    return ReplyTo(
      reader.readString(ReplyTo.FIELDS[0])!!,
      ReplyTo.Fragments(reader.readFragment(ReplyTo.Fragments.FIELDS[0],
          ReplyToFragmentsUserInfoReader)!!)
    )
  }
}
