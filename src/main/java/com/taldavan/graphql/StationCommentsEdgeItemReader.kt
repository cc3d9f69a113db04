/*
 * Builds one StationCommentsQuery.Edge from a response object by reading FIELDS by index, so the
 * indices must match the declared field order; the nested node object is handed to
 * StationCommentsQueryEdgeNodeReader.
 */
package com.taldavan.graphql

import app.graphql.StationCommentsQuery
import com.apollographql.apollo.api.internal.ResponseReader

object StationCommentsEdgeItemReader : Function1<ResponseReader, StationCommentsQuery.Edge> {
  /**
   * Throws if __typename or cursor is null, while a missing node stays null.
   */
  override fun invoke(reader: ResponseReader): StationCommentsQuery.Edge =
      StationCommentsQuery.Edge(
            __typename = reader.readString(StationCommentsQuery.Edge.FIELDS[0])!!,
            cursor = reader.readString(StationCommentsQuery.Edge.FIELDS[1])!!,
            node = reader.readObject(StationCommentsQuery.Edge.FIELDS[2], StationCommentsQueryEdgeNodeReader)
      )
  }
