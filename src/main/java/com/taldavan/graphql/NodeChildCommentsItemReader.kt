/*
 * Parses a FleaMarketCommentsQuery.ChildComment from seven fields in FIELDS order, delegating the
 * nested reply target to ChildCommentReplyToReader and the user to ChildCommentUserReader.
 */
package com.taldavan.graphql
import app.graphql.FleaMarketCommentsQuery

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.FleaMarketCommentsQuery.ChildComment

object NodeChildCommentsItemReader : Function1<ResponseReader, FleaMarketCommentsQuery.ChildComment> {
  override fun invoke(reader: ResponseReader): FleaMarketCommentsQuery.ChildComment {
    val companion = ChildComment.Companion
    // Only the first string is forced non-null, so every other field may arrive as null. FIELDS[2]
    // must be declared as a ResponseField.CustomTypeField, because the cast throws
    // ClassCastException otherwise; its value is read as a Long.
    return ChildComment(
      reader.readString(ChildComment.FIELDS[0])!!,
      reader.readString(ChildComment.FIELDS[1]),
      reader.readCustomType<Long>(ChildComment.FIELDS[2] as ResponseField.CustomTypeField),
      reader.readString(ChildComment.FIELDS[3]),
      reader.readObject(ChildComment.FIELDS[4], ChildCommentReplyToReader),
      reader.readString(ChildComment.FIELDS[5]),
      reader.readObject(ChildComment.FIELDS[6], ChildCommentUserReader)
    )
  }
}
