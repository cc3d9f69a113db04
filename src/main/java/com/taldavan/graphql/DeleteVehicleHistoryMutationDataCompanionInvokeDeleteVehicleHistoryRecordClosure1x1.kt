package com.taldavan.graphql

import app.graphql.DeleteVehicleHistoryMutation
import e.j.a.i.s.n

object DeleteVehicleHistoryMutationDataCompanionInvokeDeleteVehicleHistoryRecordClosure1x1:
    (n) -> DeleteVehicleHistoryMutation.DeleteVehicleHistoryRecord
{
  override operator fun invoke(reader: n):
      DeleteVehicleHistoryMutation.DeleteVehicleHistoryRecord
  {
    val record = DeleteVehicleHistoryMutation.DeleteVehicleHistoryRecord(
        reader.g(DeleteVehicleHistoryMutation.DeleteVehicleHistoryRecord.RESPONSE_FIELDS[0])!!,
        reader.c(DeleteVehicleHistoryMutation.DeleteVehicleHistoryRecord.RESPONSE_FIELDS[1]))
    return record
  }
}
