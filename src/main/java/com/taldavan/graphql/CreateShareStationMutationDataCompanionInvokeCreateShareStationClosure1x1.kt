/*
 * Builds CreateShareStation from a response reader in one expression, reading the type name and
 * passing the nested station object to ShareStationReader.
 */
package com.taldavan.graphql

import app.graphql.CreateShareStationMutation
import com.apollographql.apollo.api.internal.ResponseReader

public object CreateShareStationMutationDataCompanionInvokeCreateShareStationClosure1x1 : Function1<ResponseReader, CreateShareStationMutation.CreateShareStation> {
  /**
   * Kotlin evaluates the arguments top to bottom, so FIELDS[0] is read before the station object,
   * and a null station is kept as null.
   */
  override operator fun invoke(reader: ResponseReader): CreateShareStationMutation.CreateShareStation =
      CreateShareStationMutation.CreateShareStation(
        __typename = reader.readString(CreateShareStationMutation.CreateShareStation.FIELDS[0])!!,

        station = reader.readObject<CreateShareStationMutation.Station>(CreateShareStationMutation.CreateShareStation.FIELDS[1])
            { it -> ShareStationReader.invoke(it) }
      )
}
