/*
 * Serialises a VehicleHistoryQuery.Journey back into response fields, writing each of its eighteen
 * properties to the Journey.FIELDS entry at the same position. Each call uses the writer method
 * that matches the type of that entry, so custom timestamps, doubles, ints, booleans and strings
 * each go through their own method.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes eighteen Journey fields by fixed index; adding a field to FIELDS needs a matching write
 * here.
 */
class VehicleHistoryJourneyMarshaller(val data: VehicleHistoryQuery.Journey) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(VehicleHistoryQuery.Journey.FIELDS[0], data.typename)
        writer.writeString(VehicleHistoryQuery.Journey.FIELDS[1], data.id)
        // startTs and endTs are custom scalars and need the cast so the scalar adapter serialises
        // them.
        writer.writeCustom(VehicleHistoryQuery.Journey.FIELDS[2] as ResponseField.CustomTypeField, data.startTs)
        writer.writeCustom(VehicleHistoryQuery.Journey.FIELDS[3] as ResponseField.CustomTypeField, data.endTs)
        // Coordinates are stored lon then lat, in that order, both for start and end.
        writer.writeDouble(VehicleHistoryQuery.Journey.FIELDS[4], data.startLon)
        writer.writeDouble(VehicleHistoryQuery.Journey.FIELDS[5], data.startLat)
        // startOdometer sits at index 6, between the start and end coordinates, so the start and
        // end positions are not adjacent in FIELDS.
        writer.writeDouble(VehicleHistoryQuery.Journey.FIELDS[6], data.startOdometer)
        writer.writeDouble(VehicleHistoryQuery.Journey.FIELDS[7], data.endLon)
        writer.writeDouble(VehicleHistoryQuery.Journey.FIELDS[8], data.endLat)
        writer.writeDouble(VehicleHistoryQuery.Journey.FIELDS[9], data.distance)
        writer.writeInt(VehicleHistoryQuery.Journey.FIELDS[10], data.startBatteryLevel)
        writer.writeInt(VehicleHistoryQuery.Journey.FIELDS[11], data.endBatteryLevel)
        // locationCorrected, nativeLocationSupported and nativeType are nullable in Journey and
        // are written as null when absent. The battery levels above are non-null Ints.
        writer.writeBoolean(VehicleHistoryQuery.Journey.FIELDS[12], data.locationCorrected)
        writer.writeBoolean(VehicleHistoryQuery.Journey.FIELDS[13], data.nativeLocationSupported)
        writer.writeString(VehicleHistoryQuery.Journey.FIELDS[14], data.nativeType)
        // during is written as a double, so fractional values are kept.
        writer.writeDouble(VehicleHistoryQuery.Journey.FIELDS[15], data.during)
        // The two addresses are the last entries, nullable, at indexes 16 and 17.
        writer.writeString(VehicleHistoryQuery.Journey.FIELDS[16], data.startAddress)
        writer.writeString(VehicleHistoryQuery.Journey.FIELDS[17], data.endAddress)
    }

}
