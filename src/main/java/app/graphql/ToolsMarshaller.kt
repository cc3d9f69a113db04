package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes Tools back out. A null vehicleGroup is written as a null object under FIELDS[1].
 */
class ToolsMarshaller(val data: JoinTaldaVanGroupQuery.TaldavanTools): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(JoinTaldaVanGroupQuery.TaldavanTools.FIELDS[0], data.typename)
        writer.writeObject(JoinTaldaVanGroupQuery.TaldavanTools.FIELDS[1], data.vehicleGroup?.let( :: VehicleGroupMarshaller ))
    }
}
