/*
 * Turns one flea-market comment node from an Apollo ResponseReader into
 * FleaMarketCommentsQuery.Node by reading the eight Node.FIELDS entries in turn. The nested child
 * comments, reply target and author are handed to NodeChildCommentsReader, NodeReplyToReader and
 * NodeUserReader.
 */
package com.taldavan.graphql
import app.graphql.FleaMarketCommentsQuery

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.FleaMarketCommentsQuery.Node

/**
 * Builds a Node; only the first string is required, and childComments, the Long custom-typed
 * field, replyTo and user may all be null.
 */
object FleaMarketCommentsQueryEdgeNodeReader : Function1<ResponseReader, FleaMarketCommentsQuery.Node> {
  /**
   * Each childComments entry gets a !!, so a list holding a null entry throws, while a missing
   * list stays null.
   */
  override fun invoke(reader: ResponseReader): FleaMarketCommentsQuery.Node {
    val companion = Node.Companion
    // Index order here must match Node's constructor parameter order; swapping two string fields
    // would compile but misassign values.
    return Node(
      reader.readString(Node.FIELDS[0])!!,
      reader.readList(Node.FIELDS[1], NodeChildCommentsReader)?.map { it!! },
      reader.readString(Node.FIELDS[2]),
      reader.readCustomType<Long>(Node.FIELDS[3] as ResponseField.CustomTypeField),
      reader.readString(Node.FIELDS[4]),
      reader.readObject(Node.FIELDS[5], NodeReplyToReader),
      reader.readString(Node.FIELDS[6]),
      reader.readObject(Node.FIELDS[7], NodeUserReader)
    )
  }
}
