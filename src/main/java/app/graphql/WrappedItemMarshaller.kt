/*
 * Writes the checklist tools object: first its typename, then a non-null vehicleChecklist handed
 * to WrappedItemDetailMarshaller at FIELDS index 1.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes VehicleChecklistQuery.TaldavanTools: __typename, then the checklist object (null stays null).
 */
class WrappedItemMarshaller(val tools: VehicleChecklistQuery.TaldavanTools) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(VehicleChecklistQuery.TaldavanTools.FIELDS[0], tools.__typename)
        writer.writeObject(VehicleChecklistQuery.TaldavanTools.FIELDS[1], tools.vehicleChecklist?.let { WrappedItemDetailMarshaller(it) })
    }
}
