/*
 * Writes one VehicleOperationChoicesQuery.VehicleOperationChoice as three strings: __typename,
 * display and name, at FIELDS indexes 0, 1 and 2.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VehicleOperationChoiceMarshaller(
  val `data`: VehicleOperationChoicesQuery.VehicleOperationChoice
) : ResponseFieldMarshaller {
  /**
   * Note that display comes before name here, the reverse of ItemDataMarshaller3.
   */
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(
		VehicleOperationChoicesQuery.VehicleOperationChoice.FIELDS[0],
      data.typename
    )
    // display goes to index 1 because VehicleOperationChoice.FIELDS lists display before name.
    writer.writeString(
		VehicleOperationChoicesQuery.VehicleOperationChoice.FIELDS[1],
      data.display
    )
    writer.writeString(
		VehicleOperationChoicesQuery.VehicleOperationChoice.FIELDS[2],
      data.name
    )
  }
}
