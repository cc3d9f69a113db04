/*
 * Writes a UsingKeyQuery.VehicleShare into a response writer: first its type name, then its
 * userKeys list. The imported closure object writes each list element.
 */
package app.graphql

import com.taldavan.graphql.UsingKeyQueryVehicleShareMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VehicleShareMarshaller3(
    @kotlin.jvm.JvmField
    val vehicleShare: UsingKeyQuery.VehicleShare
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // It relies on VehicleShare.FIELDS keeping __typename at index 0 and userKeys at index 1.
        writer.writeString(UsingKeyQuery.VehicleShare.FIELDS[0], vehicleShare.__typename)
        writer.writeList(UsingKeyQuery.VehicleShare.FIELDS[1], vehicleShare.userKeys, UsingKeyQueryVehicleShareMarshallerClosure1x1)
    }
}
