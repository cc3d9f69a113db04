package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes Tools back out. A null vehicleGroup is written as a null object under FIELDS[1].
 */
class ToolsMarshaller(val data: ToolsQuery.Tools): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ToolsQuery.Tools.FIELDS[0], data.typename)
        writer.writeObject(ToolsQuery.Tools.FIELDS[1], data.vehicleGroup?.let( :: VehicleGroupMarshaller ))
    }
}
