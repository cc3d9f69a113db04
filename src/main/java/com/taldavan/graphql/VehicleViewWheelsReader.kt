package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.Wheels

/**
 * Reads the wheels object: a required __typename plus nullable colorful and colorless sub-objects.
 */
object VehicleViewWheelsReader : Function1<ResponseReader, Wheels> {
  override fun invoke(reader: ResponseReader): Wheels = Wheels(
      __typename = reader.readString(Wheels.fields[0])!!,
      colorful = reader.readObject(Wheels.fields[1], WheelsColorfulReader),
      colorless = reader.readObject(Wheels.fields[2], WheelsColorlessReader)
  )
}
