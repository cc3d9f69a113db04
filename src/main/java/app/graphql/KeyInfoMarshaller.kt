package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class KeyInfoMarshaller(
    @kotlin.jvm.JvmField
    val key: VehicleHistoryQuery.VehicleHistory
) : l {
    override fun a(writer: r) {
        writer.c(VehicleHistoryQuery.VehicleHistory.FIELDS[0], key.typename)
        // A null dailyRecords writes a null object instead of invoking the nested marshaller.
        writer.f(VehicleHistoryQuery.VehicleHistory.FIELDS[1], key.dailyRecords?.let { dailyRecords ->
            DailyRecordsMarshaller(dailyRecords)
        })
    }
}
