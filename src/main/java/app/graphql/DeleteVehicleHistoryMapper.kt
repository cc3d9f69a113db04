/*
 * Turns a deleteVehicleHistory response into DeleteVehicleHistoryMutation.Data. It reads the one
 * field at Data.FIELDS[0] and passes
 * DeleteVehicleHistoryMutationDataCompanionInvokeDeleteVehicleHistoryRecordClosure1x1 as the
 * reader for its nested object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.DeleteVehicleHistoryMutationDataCompanionInvokeDeleteVehicleHistoryRecordClosure1x1

class DeleteVehicleHistoryMapper : ResponseFieldMapper<DeleteVehicleHistoryMutation.Data> {
    override fun map(reader: ResponseReader): DeleteVehicleHistoryMutation.Data {
        return DeleteVehicleHistoryMutation.Data(
            deleteVehicleHistoryRecord = reader.readObject(DeleteVehicleHistoryMutation.Data.FIELDS[0], DeleteVehicleHistoryMutationDataCompanionInvokeDeleteVehicleHistoryRecordClosure1x1)
        )
    }
}
