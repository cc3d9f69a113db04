/*
 * Writes the wheels part of a refreshed order. It also defines imageSetMarshaller, which this
 * class and the views marshallers use to write a list of strings by position.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes an order's wheel images (in colour and plain) in the order of their RESPONSE_FIELDS.
 */
class RefreshVehicleOrderWheelsMarshaller(val data: RefreshVehicleOrderQuery.Wheels) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val fields = RefreshVehicleOrderQuery.Wheels.RESPONSE_FIELDS
    writer.writeString(fields[0], data.__typename)
    writer.writeObject(fields[1], data.colorful?.let {
      // The helper sends value i to fields[i]: here breakdownRear lands at 1 and normalRear at 5.
      // Passing more values than fields throws an index error.
      imageSetMarshaller(RefreshVehicleOrderQuery.Colorful.RESPONSE_FIELDS, it.__typename, it.breakdownRear, it.airRoof, it.callRoof, it.front, it.normalRear)
    })
    writer.writeObject(fields[2], data.colorless?.let {
      // Here front is passed fourth and callRoof fifth, so they line up with the Colorless field
      // order.
      imageSetMarshaller(RefreshVehicleOrderQuery.Colorless.RESPONSE_FIELDS, it.__typename, it.breakdownRear, it.airRoof, it.front, it.callRoof, it.normalRear)
    })
  }
}

/** One image set: its string fields written in the order of [fields]. */
internal fun imageSetMarshaller(fields: Array<ResponseField>, vararg values: String?): ResponseFieldMarshaller =
  ResponseFieldMarshaller { writer -> values.forEachIndexed { i, value -> writer.writeString(fields[i], value) } }
