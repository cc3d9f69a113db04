package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.VehicleHistoryQueryDailyRecordsMarshallerClosure1x1
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * The index order must follow DailyRecords.FIELDS: 0 is typename, 1 is the nested dailyRecord
 * object, and 2 is the records list.
 */
class DailyRecordsMarshaller(val dailyRecords: VehicleHistoryQuery.DailyRecords) : l {
  override fun a(writer: r) {
    val fields: Array<ResponseField> = VehicleHistoryQuery.DailyRecords.FIELDS
    writer.c(fields[0], dailyRecords.typename)
    // dailyRecord is wrapped without a null check, so the wrapper is created even when the value
    // it holds is null.
    writer.f(
      fields[1],
      UserKeyMarshaller(dailyRecords.dailyRecord)
    )
    writer.b(
      fields[2],
      dailyRecords.records,
      VehicleHistoryQueryDailyRecordsMarshallerClosure1x1
    )
  }
}
