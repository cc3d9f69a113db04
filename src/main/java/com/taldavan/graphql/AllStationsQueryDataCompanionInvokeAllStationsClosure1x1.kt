/*
 * Reads AllStations for AllStationsQuery, using the same five fields as the AllSCStationsQuery
 * reader but indexing through RESPONSE_FIELDS and storing the type name under __typename.
 */
package com.taldavan.graphql

import app.graphql.AllStationsQuery
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An instance of [AllStations]
 * read from a [ResponseReader].
 */
object AllStationsQueryDataCompanionInvokeAllStationsClosure1x1 : (ResponseReader) -> AllStationsQuery.AllStations {
  /** Transform the given [ResponseReader] into a [AllStations] instance. */
  override operator fun invoke(reader: ResponseReader): AllStationsQuery.AllStations {
    // Only __typename is forced with !!, so a missing value throws before the model is built.
    val _typename =
      reader.readString(AllStationsQuery.AllStations.RESPONSE_FIELDS[0])!!
    val _url =
      reader.readString(AllStationsQuery.AllStations.RESPONSE_FIELDS[1])
    val _updatedAt =
      reader.readString(AllStationsQuery.AllStations.RESPONSE_FIELDS[2])
    // count keeps the nullable Int that readInt returns.
    val _count =
      reader.readInt(AllStationsQuery.AllStations.RESPONSE_FIELDS[3])
    // encryptKey is passed through as read, and no decoding happens here.
    val _encryptKey =
      reader.readString(AllStationsQuery.AllStations.RESPONSE_FIELDS[4])

    return AllStationsQuery.AllStations(
          __typename = _typename,
          url = _url,
          updatedAt = _updatedAt,
          count = _count,
          encryptKey = _encryptKey
      )
  }
}
