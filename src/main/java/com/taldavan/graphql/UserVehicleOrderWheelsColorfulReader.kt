/*
 * Maps a colour-set response object to Colorful by reading six string fields in FIELDS order.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.Colorful

/**
 * Arguments are positional, matching the Colorful constructor and FIELDS order together. Index 0
 * is required and throws if null.
 */
object UserVehicleOrderWheelsColorfulReader : Function1<ResponseReader, Colorful> {
  /**
   * Indexes 1 to 5 are nullable and passed through unchanged. Because every argument is a String,
   * a swapped position would not be caught at compile time.
   */
  override fun invoke(reader: ResponseReader): Colorful = Colorful(
      reader.readString(Colorful.FIELDS[0])!!,
      reader.readString(Colorful.FIELDS[1]),
      reader.readString(Colorful.FIELDS[2]),
      reader.readString(Colorful.FIELDS[3]),
      reader.readString(Colorful.FIELDS[4]),
      reader.readString(Colorful.FIELDS[5])
  )
}
