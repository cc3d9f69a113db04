/*
 * Builds a Colorless from six string fields that a ResponseReader reads in FIELDS order.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.Colorless

/**
 * Arguments are positional, matching the Colorless constructor and FIELDS order together. Index 0
 * is required and throws if null.
 */
object UserVehicleOrderWheelsColorlessReader : Function1<ResponseReader, Colorless> {
  /**
   * Indices 1 to 5 pass through as read, so each may be null in the result.
   */
  override fun invoke(reader: ResponseReader): Colorless = Colorless(
      reader.readString(Colorless.FIELDS[0])!!,
      reader.readString(Colorless.FIELDS[1]),
      reader.readString(Colorless.FIELDS[2]),
      reader.readString(Colorless.FIELDS[3]),
      reader.readString(Colorless.FIELDS[4]),
      reader.readString(Colorless.FIELDS[5])
  )
}
