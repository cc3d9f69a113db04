/*
 * Lets readList parse each element of the edges list as an object, delegating the field reading to
 * StationCommentsEdgeItemReader.
 */
package com.taldavan.graphql

import app.graphql.StationCommentsQuery
import com.apollographql.apollo.api.internal.ResponseReader

object StationCommentsEdgesReader : Function1<ResponseReader.ListItemReader, StationCommentsQuery.Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): StationCommentsQuery.Edge =
      reader.readObject(StationCommentsEdgeItemReader)
  }
