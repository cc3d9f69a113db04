package app.graphql

import com.taldavan.graphql.VehicleHistoryDetailQueryJourneyRecordDetailMarshallerClosure1x1

/**
 * Each field index has to match the position of its entry in JourneyRecordDetail.fields, since the
 * writer pairs each value with the descriptor at that index.
 */
class JourneyRecordMarshaller(val data: VehicleHistoryDetailQuery.JourneyRecordDetail) :
    e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(VehicleHistoryDetailQuery.JourneyRecordDetail.fields[0], data.typename)
        writer.h(VehicleHistoryDetailQuery.JourneyRecordDetail.fields[1], data.during)
        writer.h(VehicleHistoryDetailQuery.JourneyRecordDetail.fields[2], data.speedAverage)
        writer.h(VehicleHistoryDetailQuery.JourneyRecordDetail.fields[3], data.electricityUsed)
        writer.h(VehicleHistoryDetailQuery.JourneyRecordDetail.fields[4], data.energyAverage)
        writer.h(VehicleHistoryDetailQuery.JourneyRecordDetail.fields[5], data.electricityBill)
        writer.h(
            VehicleHistoryDetailQuery.JourneyRecordDetail.fields[6],
            data.electricityEfficiency
        )
        writer.h(VehicleHistoryDetailQuery.JourneyRecordDetail.fields[7], data.insideTemperature)
        writer.h(VehicleHistoryDetailQuery.JourneyRecordDetail.fields[8], data.outsideTemperature)
        // Weather is written through the same call as typename, unlike the numeric fields above,
        // which share a different writer call.
        writer.c(VehicleHistoryDetailQuery.JourneyRecordDetail.fields[9], data.weather)
        // The points list goes through a per-item closure that writes each element.
        writer.b(
            VehicleHistoryDetailQuery.JourneyRecordDetail.fields[10],
            data.points,
            VehicleHistoryDetailQueryJourneyRecordDetailMarshallerClosure1x1
        )
    }
}
