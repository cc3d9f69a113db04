/*
 * Writes a VehicleHistoryQuery.VehicleHistory back through a ResponseWriter. The type name goes
 * out as a string at FIELDS index 0, then the daily records go out as a nested object at index 1,
 * which DailyRecordsMarshaller writes.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VehicleHistoryQueryVehicleHistoryMarshaller(
    @kotlin.jvm.JvmField
    val key: VehicleHistoryQuery.VehicleHistory
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(VehicleHistoryQuery.VehicleHistory.FIELDS[0], key.typename)
        // A null dailyRecords writes a null object instead of invoking the nested marshaller.
        writer.writeObject(VehicleHistoryQuery.VehicleHistory.FIELDS[1], key.dailyRecords?.let { dailyRecords ->
            DailyRecordsMarshaller(dailyRecords)
        })
    }
}
