/*
 * Reads a Level object from an Apollo ResponseReader, for the CurrentUser reader's level field. It
 * reads a required __typename, then an integer value and the title, desc and icon strings, by
 * index into Level.FIELDS.
 */
package com.taldavan.graphql

import app.graphql.GetUserInfoByUserIdQuery.Level
import com.apollographql.apollo.api.internal.ResponseReader

object GetUserInfoByUserIdCurrentUserLevelReader : Function1<ResponseReader, Level> {
  override fun invoke(reader: ResponseReader): Level = reader.run {
    val NONE = Level.Companion
    val FIELDS = Level.FIELDS
      val __typename = readString(FIELDS[0])!!
      val value = readInt(FIELDS[1])
      val title = readString(FIELDS[2])
      val desc = readString(FIELDS[3])
      val icon = readString(FIELDS[4])
    Level(
      __typename,
      value,
      title,
      desc,
      icon
    )
  }
}
