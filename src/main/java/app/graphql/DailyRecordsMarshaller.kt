/*
 * Writes a VehicleHistoryQuery.DailyRecords to a ResponseWriter in the order of its FIELDS array.
 * The typename string comes first, then pageInfo as a nested object through
 * VehicleHistoryPageInfoMarshaller, then the edges list through a list writer.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.VehicleHistoryQueryDailyRecordsMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class DailyRecordsMarshaller(val dailyRecords: VehicleHistoryQuery.DailyRecords) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // The indexes 0, 1 and 2 below are positions in FIELDS, so if FIELDS is reordered they must
    // change with it, or values land under the wrong field.
    val fields: Array<ResponseField> = VehicleHistoryQuery.DailyRecords.FIELDS
    writer.writeString(fields[0], dailyRecords.typename)
    writer.writeObject(
      fields[1],
      VehicleHistoryPageInfoMarshaller(dailyRecords.pageInfo)
    )
    writer.writeList(
      fields[2],
      dailyRecords.edges,
      VehicleHistoryQueryDailyRecordsMarshallerClosure1x1
    )
  }
}
