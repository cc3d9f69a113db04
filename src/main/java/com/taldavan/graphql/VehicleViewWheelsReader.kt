/*
 * Builds a Wheels value from one response object, reading __typename as required and handing the
 * colorful and colorless nested objects to their own readers.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.Wheels

object VehicleViewWheelsReader : Function1<ResponseReader, Wheels> {
  override fun invoke(reader: ResponseReader): Wheels = Wheels(
      __typename = reader.readString(Wheels.FIELDS[0])!!,
      colorful = reader.readObject(Wheels.FIELDS[1], UserVehicleOrderWheelsColorfulReader),
      colorless = reader.readObject(Wheels.FIELDS[2], UserVehicleOrderWheelsColorlessReader)
  )
}
