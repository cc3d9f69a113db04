/*
 * Serializes the result of the mutation that deletes all vehicle history records, writing its type
 * name and isOk flag against DeleteAllVehicleHistoryRecord.FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class DeleteAllVehicleHistoryRecordMarshaller(private val data: DeleteAllVehicleHistoryRecordMutation.DeleteAllVehicleHistoryRecord) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Index 0 is always __typename. Index 1 carries isOk, written through the writer's g
        // method.
        val data2 = DeleteAllVehicleHistoryRecordMutation.DeleteAllVehicleHistoryRecord.FIELDS
        writer.writeString(data2[0], data.__typename)
        // This is the same two-field shape as the referral URL payload; only the FIELDS array
        // being indexed differs.
        writer.writeBoolean(data2[1], data.isOk)
    }
}
