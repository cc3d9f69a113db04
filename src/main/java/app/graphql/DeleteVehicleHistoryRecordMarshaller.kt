/*
 * Writes a vehicle-history deletion result into a ResponseWriter as a type name plus a success
 * flag.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Serializes a delete-history result as its typename and the isOk flag, in FIELDS order.
 */
class DeleteVehicleHistoryRecordMarshaller(val data: DeleteVehicleHistoryMutation.Data.DeleteVehicleHistoryRecord) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // let binds FIELDS to a short local name once; index 0 takes the string write and index 1
        // the Boolean write.
        DeleteVehicleHistoryMutation.Data.DeleteVehicleHistoryRecord.FIELDS.let { _FIELDS ->
            writer.writeString(_FIELDS[0], data.__typename)
            writer.writeBoolean(_FIELDS[1], data.isOk)
        }
    }
}
