/*
 * Reads a FleaMarketCommentsQuery.NewComment in FIELDS order: a string, an edge list parsed item
 * by item through NewCommentEdgesReader, a page-info object, and an Int.
 */
package com.taldavan.graphql
import app.graphql.FleaMarketCommentsQuery

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.FleaMarketCommentsQuery.NewComment

object FleaMarketNewCommentReader : Function1<ResponseReader, FleaMarketCommentsQuery.NewComment> {
  override fun invoke(reader: ResponseReader): FleaMarketCommentsQuery.NewComment {
    val companion = NewComment.Companion
    // The list and each item are forced non-null, and map { it!! } turns List<Edge?> into
    // List<Edge>. Only the Int read from FIELDS[3] may stay null.
    return NewComment(
      reader.readString(NewComment.FIELDS[0])!!,
      reader.readList(NewComment.FIELDS[1], NewCommentEdgesReader)!!.map { it!! },
      reader.readObject(NewComment.FIELDS[2], NewCommentPageInfoReader)!!,
      reader.readInt(NewComment.FIELDS[3])
    )
  }
}
