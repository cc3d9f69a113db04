/*
 * Writes one vehicle history node, its typename, id and records list, into a ResponseWriter, with
 * the record items written by a shared list closure object.
 */
package app.graphql

import com.taldavan.graphql.VehicleHistoryQueryNodeMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VehicleHistoryNodeMarshaller(val value: VehicleHistoryQuery.Node) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = VehicleHistoryQuery.Node.FIELDS
        writer.writeString(fields[0], value.typename)
        writer.writeString(fields[1], value.id)
        writer.writeList(fields[2], value.records, VehicleHistoryQueryNodeMarshallerClosure1x1)
    }
}
