/*
 * Writes one ChargingRecordState into an Apollo ResponseWriter by pairing FIELDS[n] with the
 * matching property, so the index order here must match the FIELDS array. Whole-number readings
 * use writeInt and fractional ones use writeDouble. The timestamp goes through the custom scalar
 * adapters.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.ChargingRecordStatesQuery
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ChargingRecordStatesMarshaller(val data: ChargingRecordStatesQuery.ChargingRecordState): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ChargingRecordStatesQuery.ChargingRecordState.FIELDS[0], data.__typename)
        writer.writeInt(ChargingRecordStatesQuery.ChargingRecordState.FIELDS[1], data.batteryLevel)
        writer.writeDouble(ChargingRecordStatesQuery.ChargingRecordState.FIELDS[2], data.batteryRate)
        writer.writeInt(ChargingRecordStatesQuery.ChargingRecordState.FIELDS[3], data.chargeLevel)
        writer.writeDouble(ChargingRecordStatesQuery.ChargingRecordState.FIELDS[4], data.energyAmount)
        writer.writeInt(ChargingRecordStatesQuery.ChargingRecordState.FIELDS[5], data.id)
        writer.writeDouble(ChargingRecordStatesQuery.ChargingRecordState.FIELDS[6], data.rate)
        // The cast fails with ClassCastException unless FIELDS[7] was built as a custom type
        // field. The value is then converted by the adapter registered for that scalar.
        writer.writeCustom(ChargingRecordStatesQuery.ChargingRecordState.FIELDS[7] as ResponseField.CustomTypeField, data.timestamp)
        writer.writeInt(ChargingRecordStatesQuery.ChargingRecordState.FIELDS[8], data.voltage)
        writer.writeDouble(ChargingRecordStatesQuery.ChargingRecordState.FIELDS[9], data.chargePower)
    }
}
