package com.taldavan.graphql

import app.graphql.DeleteVehicleHistoryMutation
import com.apollographql.apollo.api.internal.ResponseReader

object DeleteVehicleHistoryMutationDataCompanionInvokeDeleteVehicleHistoryRecordClosure1x1:
    (ResponseReader) -> DeleteVehicleHistoryMutation.DeleteVehicleHistoryRecord
{
  override operator fun invoke(reader: ResponseReader):
      DeleteVehicleHistoryMutation.DeleteVehicleHistoryRecord
  {
    val record = DeleteVehicleHistoryMutation.DeleteVehicleHistoryRecord(
        reader.readString(DeleteVehicleHistoryMutation.DeleteVehicleHistoryRecord.RESPONSE_FIELDS[0])!!,
        reader.readBoolean(DeleteVehicleHistoryMutation.DeleteVehicleHistoryRecord.RESPONSE_FIELDS[1]))
    return record
  }
}
