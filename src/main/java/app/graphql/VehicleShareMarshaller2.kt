/*
 * Writes a share-icon response's vehicle share object: its typename, then the vehicle key icons
 * list through the given list writer, with each field picked by its position in FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.GetShareIconQueryVehicleShareMarshallerClosure1x1

class VehicleShareMarshaller2(private val data: GetShareIconQuery.VehicleShare) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val data2 = GetShareIconQuery.VehicleShare.FIELDS
        writer.writeString(data2[0], data.__typename)
        writer.writeList(data2[1], data.vehicleKeyIcons, GetShareIconQueryVehicleShareMarshallerClosure1x1)
    }
}
