package com.taldavan.graphql

import app.graphql.StationCommentsQuery
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a comment author; only __typename is required, so a missing avatar or nickname yields
 * null.
 */
object StationCommentsQueryNodeUserReader : Function1<ResponseReader, StationCommentsQuery.User> {
  /**
   * Fields are read by FIELDS index 0 to 2.
   */
  override fun invoke(reader: ResponseReader): StationCommentsQuery.User =
      StationCommentsQuery.User(
            __typename = reader.readString(StationCommentsQuery.User.FIELDS[0])!!,
            avatarUrl = reader.readString(StationCommentsQuery.User.FIELDS[1]),
            nickname = reader.readString(StationCommentsQuery.User.FIELDS[2])
      )
  }
