package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.MainDefaultModelQueryVehicleShareMarshallerClosure1x1

/**
 * Writes a vehicle share back into the response shape, field by field in the order of
 * responseFields, so indexes must stay aligned with that array.
 */
class VehicleShareMarshaller(
    val vehicleShare: MainDefaultModelQuery.VehicleShare
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(MainDefaultModelQuery.VehicleShare.FIELDS[0], vehicleShare.__typename)
        // The list of key templates is written through a shared closure that marshals each
        // element.
        writer.writeList(MainDefaultModelQuery.VehicleShare.FIELDS[1], vehicleShare.vehicleKeyTemplates, MainDefaultModelQueryVehicleShareMarshallerClosure1x1)
    }
}
