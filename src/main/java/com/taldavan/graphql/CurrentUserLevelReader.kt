package com.taldavan.graphql

import app.graphql.CurrentUserQuery
import e.j.a.i.s.n

object CurrentUserLevelReader: (n) -> CurrentUserQuery.Level {
  override operator fun invoke(reader: n): CurrentUserQuery.Level {
    // Field 0 is required by !!; the other four fields may be null, with field 1 read through b.
    val level = CurrentUserQuery.Level(reader.g(CurrentUserQuery.Level.RESPONSE_FIELDS[0])!!,
        reader.b(CurrentUserQuery.Level.RESPONSE_FIELDS[1]),
        reader.g(CurrentUserQuery.Level.RESPONSE_FIELDS[2]),
        reader.g(CurrentUserQuery.Level.RESPONSE_FIELDS[3]),
        reader.g(CurrentUserQuery.Level.RESPONSE_FIELDS[4]))
    return level
  }
}
