/*
 * Writes a refreshed order's vehicle view as its type name followed by the wheels and views
 * objects.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Each nested object is written only through its own marshaller; either may be null independently.
 */
class RefreshVehicleOrderVehicleViewMarshaller(val data: RefreshVehicleOrderQuery.VehicleView) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val fields = RefreshVehicleOrderQuery.VehicleView.RESPONSE_FIELDS
    writer.writeString(fields[0], data.__typename)
    // let yields null when wheels is null, so writeObject receives a null marshaller and writes a
    // null field. The same holds for views on the next line.
    writer.writeObject(fields[1], data.wheels?.let { RefreshVehicleOrderWheelsMarshaller(it) })
    writer.writeObject(fields[2], data.views?.let { RefreshVehicleOrderViewsMarshaller(it) })
  }
}
