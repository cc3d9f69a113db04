/*
 * Writes a tools object as its __typename string and then its vehicle group. A null vehicle group
 * is written as a null object; otherwise a nested marshaller writes its fields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ToolsMarshaller(val data: JoinTaldaVanGroupQuery.TaldavanTools): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(JoinTaldaVanGroupQuery.TaldavanTools.responseFields[0], data.__typename)
        writer.writeObject(JoinTaldaVanGroupQuery.TaldavanTools.responseFields[1], data.vehicleGroup?.let( :: JoinTaldaVanGroupVehicleGroupMarshaller ))
    }
}
