/*
 * Reads a VehicleHistory from one response object: its required __typename, then the nested
 * recordConfig object, which RecordConfigReader builds.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.VehicleHistory

object VehicleRecordConfigQueryDataCompanionInvokeVehicleHistoryClosure1x1 : Function1<ResponseReader, VehicleHistory> {
  override fun invoke(reader: ResponseReader): VehicleHistory = VehicleHistory(
    __typename = reader.readString(VehicleHistory.FIELDS[0])!!,
    recordConfig = reader.readObject(VehicleHistory.FIELDS[1], RecordConfigReader)
  )
}
