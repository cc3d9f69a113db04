/*
 * Serializes a GetShareKeyInfoMutation.ShareVehicleKey by writing its type name, vin and
 * wxaCodeUrl as strings to FIELDS indices 0, 1 and 2.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class SummaryMarshaller(
  val `data`: GetShareKeyInfoMutation.ShareVehicleKey
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(GetShareKeyInfoMutation.ShareVehicleKey.FIELDS[0], `data`.__typename)
    writer.writeString(GetShareKeyInfoMutation.ShareVehicleKey.FIELDS[1], `data`.vin)
    writer.writeString(GetShareKeyInfoMutation.ShareVehicleKey.FIELDS[2], `data`.wxaCodeUrl)
  }
}
