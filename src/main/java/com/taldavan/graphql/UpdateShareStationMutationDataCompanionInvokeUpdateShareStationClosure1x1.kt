/*
 * Reads the updateShareStation result: the type name from FIELDS[0], then the station object from
 * FIELDS[1]. UpdateShareStationStationReader fills the station from the nested reader.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.UpdateShareStationMutation

object UpdateShareStationMutationDataCompanionInvokeUpdateShareStationClosure1x1 : Function1<ResponseReader, UpdateShareStationMutation.UpdateShareStation> {
  override fun invoke(reader: ResponseReader): UpdateShareStationMutation.UpdateShareStation = reader.run {
    // The readers chain: the station reader in turn passes its geoPoint field to
    // StationGeoPointReader, so one call here reads the whole nested tree.
    UpdateShareStationMutation.UpdateShareStation(
      __typename = readString(UpdateShareStationMutation.UpdateShareStation.FIELDS[0])!!,
      station = readObject<UpdateShareStationMutation.Station>(UpdateShareStationMutation.UpdateShareStation.FIELDS[1]) { reader ->
        UpdateShareStationStationReader.invoke(reader)
      }
          )
  }
}
