/*
 * Parses the result of deleting all vehicle history records: a required string at index 0 and a
 * nullable boolean at index 1 of FIELDS.
 */
package com.taldavan.graphql

import app.graphql.DeleteAllVehicleHistoryRecordMutation
import com.apollographql.apollo.api.internal.ResponseReader

object DeleteAllVehicleHistoryRecordMutationDataCompanionInvokeDeleteAllVehicleHistoryRecordClosure1x1:
    (ResponseReader) -> DeleteAllVehicleHistoryRecordMutation.DeleteAllVehicleHistoryRecord
{
  override operator fun invoke(reader: ResponseReader):
      DeleteAllVehicleHistoryRecordMutation.DeleteAllVehicleHistoryRecord
  {
    // A null first field makes !! throw NullPointerException, which stops the parsing of this
    // object.
    val record = DeleteAllVehicleHistoryRecordMutation.DeleteAllVehicleHistoryRecord(
        reader.readString(DeleteAllVehicleHistoryRecordMutation.DeleteAllVehicleHistoryRecord.FIELDS[0])!!,
        reader.readBoolean(DeleteAllVehicleHistoryRecordMutation.DeleteAllVehicleHistoryRecord.FIELDS[1]))
    return record
  }
}
