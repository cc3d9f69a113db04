package com.taldavan.graphql

import app.graphql.DeleteAllVehicleHistoryRecordMutation
import e.j.a.i.s.n

object DeleteAllVehicleHistoryRecordMutationDataCompanionInvokeDeleteAllVehicleHistoryRecordClosure1x1:
    (n) -> DeleteAllVehicleHistoryRecordMutation.DeleteAllVehicleHistoryRecord
{
  override operator fun invoke(reader: n):
      DeleteAllVehicleHistoryRecordMutation.DeleteAllVehicleHistoryRecord
  {
    val record = DeleteAllVehicleHistoryRecordMutation.DeleteAllVehicleHistoryRecord(
        reader.g(DeleteAllVehicleHistoryRecordMutation.DeleteAllVehicleHistoryRecord.RESPONSE_FIELDS[0])!!,
        reader.c(DeleteAllVehicleHistoryRecordMutation.DeleteAllVehicleHistoryRecord.RESPONSE_FIELDS[1]))
    return record
  }
}
