/*
 * Builds a Views value from one response object, reading __typename as required and handing the
 * colorful and colorless nested objects to their own readers.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.Views

object VehicleViewViewsReader : Function1<ResponseReader, Views> {
  override fun invoke(reader: ResponseReader): Views = Views(
      __typename = reader.readString(Views.FIELDS[0])!!,
      colorful = reader.readObject(Views.FIELDS[1], UserVehicleOrderViewsColorfulReader),
      colorless = reader.readObject(Views.FIELDS[2], UserVehicleOrderViewsColorlessReader)
  )
}
