/*
 * Parses CurrentUserQuery.Level from a ResponseReader by reading five fields by index; the
 * current-user reader in this package calls it for the nested level object.
 */
package com.taldavan.graphql

import app.graphql.CurrentUserQuery
import com.apollographql.apollo.api.internal.ResponseReader

object CurrentUserLevelReader: (ResponseReader) -> CurrentUserQuery.Level {
  override operator fun invoke(reader: ResponseReader): CurrentUserQuery.Level {
    // Only the first field is required: !! throws NullPointerException when it is null, while the
    // int and the later strings may be null.
    val level = CurrentUserQuery.Level(reader.readString(CurrentUserQuery.Level.fields[0])!!,
        reader.readInt(CurrentUserQuery.Level.fields[1]),
        reader.readString(CurrentUserQuery.Level.fields[2]),
        reader.readString(CurrentUserQuery.Level.fields[3]),
        reader.readString(CurrentUserQuery.Level.fields[4]))
    return level
  }
}
