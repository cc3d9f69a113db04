/*
 * Writes the views part of a refreshed order: the type name, then the colourful and colourless
 * image sets, each built through the shared imageSetMarshaller helper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes an order's vehicle views (in colour and plain) in the order of their RESPONSE_FIELDS.
 */
class RefreshVehicleOrderViewsMarshaller(val data: RefreshVehicleOrderQuery.Views) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val fields = RefreshVehicleOrderQuery.Views.RESPONSE_FIELDS
    writer.writeString(fields[0], data.__typename)
    writer.writeObject(fields[1], data.colorful?.let {
      imageSetMarshaller(RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS, it.__typename, it.breakdownRear, it.airRoof, it.callRoof, it.front, it.normalRear)
    })
    writer.writeObject(fields[2], data.colorless?.let {
      // The colourless values are passed with front before callRoof to match the ViewsColorless
      // field order. A null set writes a null object.
      imageSetMarshaller(RefreshVehicleOrderQuery.ViewsColorless.RESPONSE_FIELDS, it.__typename, it.breakdownRear, it.airRoof, it.front, it.callRoof, it.normalRear)
    })
  }
}
