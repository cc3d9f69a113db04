/*
 * Reads AllStations for AllSCStationsQuery from a response reader, taking five fields by index
 * from the lowercase fields array. The model's type-name property is named typename, without
 * underscores.
 */
package com.taldavan.graphql

import app.graphql.AllSCStationsQuery
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An instance of [AllStations]
 * read from a [ResponseReader].
 */
object AllSCStationsQueryDataCompanionInvokeAllStationsClosure1x1 :
  (ResponseReader) -> AllSCStationsQuery.AllStations {
  /** Transform the given [ResponseReader] into a [AllStations] instance. */
  override operator fun invoke(reader: ResponseReader): AllSCStationsQuery.AllStations {
    // The !! makes index 0 mandatory.
    val _typename =
      reader.readString(AllSCStationsQuery.AllStations.fields[0])!!
    val _url =
      reader.readString(AllSCStationsQuery.AllStations.fields[1])
    val _updatedAt =
      reader.readString(AllSCStationsQuery.AllStations.fields[2])
    // count is read as a nullable Int, so index 3 must be an integer field in the array.
    val _count =
      reader.readInt(AllSCStationsQuery.AllStations.fields[3])
    val _encryptKey =
      reader.readString(AllSCStationsQuery.AllStations.fields[4])

    return AllSCStationsQuery.AllStations(
          typename = _typename,
          url = _url,
          updatedAt = _updatedAt,
          count = _count,
          encryptKey = _encryptKey
      )
  }
}
