/*
 * Writes a VehicleChecklist's __typename, title and gotoUrl through an Apollo ResponseWriter as
 * strings, each paired with the descriptor at the same index of VehicleChecklist.FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class WrappedItemDetailMarshaller(val vehicleSummary: VehicleChecklistQuery.VehicleChecklist) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(VehicleChecklistQuery.VehicleChecklist.FIELDS[0], vehicleSummary.__typename)
        writer.writeString(VehicleChecklistQuery.VehicleChecklist.FIELDS[1], vehicleSummary.title)
        writer.writeString(VehicleChecklistQuery.VehicleChecklist.FIELDS[2], vehicleSummary.gotoUrl)
    }
}
