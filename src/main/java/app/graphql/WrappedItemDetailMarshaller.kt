package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes typename, title and gotoUrl; each value must stay aligned with the FIELDS index it is
 * paired with.
 */
class WrappedItemDetailMarshaller(val vehicleSummary: VehicleSummaryResponse.VehicleSummary) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(VehicleSummaryResponse.VehicleSummary.FIELDS[0], vehicleSummary.typename)
        writer.writeString(VehicleSummaryResponse.VehicleSummary.FIELDS[1], vehicleSummary.title)
        writer.writeString(VehicleSummaryResponse.VehicleSummary.FIELDS[2], vehicleSummary.gotoUrl)
    }
}
