/*
 * Writes a UsingVehicleQuery.Detail as two fields, keyed by Detail.FIELDS indexes 0 and 1: the
 * typename, then a drive state nested through UsingVehicleDriveStateMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class UsingVehicleDetailMarshaller(
  val `data`: UsingVehicleQuery.Detail
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(
		UsingVehicleQuery.Detail.FIELDS[0],
      data.__typename
    )
    // A null driveState is written as a null object.
    writer.writeObject(
		UsingVehicleQuery.Detail.FIELDS[1],
      data.driveState?.let { obj -> UsingVehicleDriveStateMarshaller(obj) }
    )
  }
}
