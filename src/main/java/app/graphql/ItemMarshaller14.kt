/*
 * Writes a VehicleHistoryQuery.Record into a response writer, pairing each property with the
 * FIELDS entry at the same index and handing the nested journey and charging objects to their own
 * marshallers.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemMarshaller14(val data: VehicleHistoryQuery.Record) : ResponseFieldMarshaller {

  override fun marshal(writer: ResponseWriter) {
    writer.writeString(VehicleHistoryQuery.Record.FIELDS[0], data.typename)
    writer.writeString(VehicleHistoryQuery.Record.FIELDS[1], data.indexId)
    // recordType is non-null here, while journey and charging below write null when they are
    // absent.
    writer.writeString(VehicleHistoryQuery.Record.FIELDS[2], data.recordType.rawValue)
    writer.writeObject(VehicleHistoryQuery.Record.FIELDS[3], data.journey?.let { VehicleHistoryJourneyMarshaller(it) })
    writer.writeObject(VehicleHistoryQuery.Record.FIELDS[4], data.charging?.let { VehicleHistoryChargingMarshaller(it) })
    writer.writeCustom(VehicleHistoryQuery.Record.FIELDS[5] as ResponseField.CustomTypeField, data.endTs)
  }
}
