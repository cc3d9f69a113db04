/*
 * Reads the delete-vehicle-history result into
 * DeleteVehicleHistoryMutation.Data.DeleteVehicleHistoryRecord from two FIELDS entries, a string
 * and a boolean.
 */
package com.taldavan.graphql

import app.graphql.DeleteVehicleHistoryMutation
import com.apollographql.apollo.api.internal.ResponseReader

object DeleteVehicleHistoryMutationDataCompanionInvokeDeleteVehicleHistoryRecordClosure1x1:
    (ResponseReader) -> DeleteVehicleHistoryMutation.Data.DeleteVehicleHistoryRecord
{
  override operator fun invoke(reader: ResponseReader):
      DeleteVehicleHistoryMutation.Data.DeleteVehicleHistoryRecord
  {
    // Index 0 is forced non-null with !!, so a null there throws NullPointerException; index 1
    // passes through as a nullable boolean.
    val record = DeleteVehicleHistoryMutation.Data.DeleteVehicleHistoryRecord(
        reader.readString(DeleteVehicleHistoryMutation.Data.DeleteVehicleHistoryRecord.FIELDS[0])!!,
        reader.readBoolean(DeleteVehicleHistoryMutation.Data.DeleteVehicleHistoryRecord.FIELDS[1]))
    return record
  }
}
