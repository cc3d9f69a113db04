/*
 * Builds the pagination info of a StationComments result from a response object, reading the five
 * FIELDS entries by index in their declared order.
 */
package com.taldavan.graphql

import app.graphql.StationCommentsQuery
import com.apollographql.apollo.api.internal.ResponseReader

object StationCommentsPageInfoReader : Function1<ResponseReader, StationCommentsQuery.PageInfo> {
  /**
   * __typename, hasNextPage and hasPreviousPage are required and throw if null, whereas endCursor
   * and startCursor stay null when absent.
   */
  override fun invoke(reader: ResponseReader): StationCommentsQuery.PageInfo =
      StationCommentsQuery.PageInfo(
            __typename = reader.readString(StationCommentsQuery.PageInfo.FIELDS[0])!!,
            endCursor = reader.readString(StationCommentsQuery.PageInfo.FIELDS[1]),
            hasNextPage = reader.readBoolean(StationCommentsQuery.PageInfo.FIELDS[2])!!,
            hasPreviousPage = reader.readBoolean(StationCommentsQuery.PageInfo.FIELDS[3])!!,
            startCursor = reader.readString(StationCommentsQuery.PageInfo.FIELDS[4])
      )
  }
