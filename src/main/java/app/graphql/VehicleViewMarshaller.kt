package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a VehicleView in RESPONSE_FIELDS order; absent wheels or views are written as null.
 */
class VehicleViewMarshaller(val data: VehicleView) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(VehicleView.RESPONSE_FIELDS[0], data.__typename)
        writer.writeObject(VehicleView.RESPONSE_FIELDS[1], data.wheels?.let { WheelsMarshaller(it) })
        writer.writeObject(VehicleView.RESPONSE_FIELDS[2], data.views?.let { ViewsMarshaller(it) })
    }
}
