/*
 * Writes a RefreshVehicleOrder back into response form: first its type name, then its
 * vehicleOrders list, whose items the named closure writes.
 */
package app.graphql

import app.graphql.RefreshVehicleOrderQuery.RefreshVehicleOrder
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.RefreshVehicleOrderMutationRefreshVehicleOrderMarshallerClosure1x1

class RefreshVehicleOrderMarshaller(val data: RefreshVehicleOrder): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Indexes 0 and 1 must follow the order of RESPONSE_FIELDS.
        val responseFields = RefreshVehicleOrder.RESPONSE_FIELDS
        writer.writeString(responseFields[0], data.__typename)
        writer.writeList(responseFields[1], data.vehicleOrders, RefreshVehicleOrderMutationRefreshVehicleOrderMarshallerClosure1x1)
    }
}
