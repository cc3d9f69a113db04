/*
 * Writes a VehicleHistoryDetailQuery.JourneyRecordDetail into an Apollo ResponseWriter by walking
 * RESPONSE_FIELDS by index: the type name, eight numeric readings, the weather string, then the
 * points list.
 */
package app.graphql

import com.taldavan.graphql.VehicleHistoryDetailQueryJourneyRecordDetailMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Wraps one record so it can be passed wherever a ResponseFieldMarshaller is expected; marshal
 * only reads from it.
 */
class JourneyRecordMarshaller(val data: VehicleHistoryDetailQuery.JourneyRecordDetail) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Each index must name the field whose value is written beside it, so reordering
        // RESPONSE_FIELDS without changing these calls would write values under the wrong keys.
        writer.writeString(VehicleHistoryDetailQuery.JourneyRecordDetail.RESPONSE_FIELDS[0], data.typename)
        writer.writeDouble(VehicleHistoryDetailQuery.JourneyRecordDetail.RESPONSE_FIELDS[1], data.during)
        writer.writeDouble(VehicleHistoryDetailQuery.JourneyRecordDetail.RESPONSE_FIELDS[2], data.speedAverage)
        writer.writeDouble(VehicleHistoryDetailQuery.JourneyRecordDetail.RESPONSE_FIELDS[3], data.electricityUsed)
        writer.writeDouble(VehicleHistoryDetailQuery.JourneyRecordDetail.RESPONSE_FIELDS[4], data.energyAverage)
        writer.writeDouble(VehicleHistoryDetailQuery.JourneyRecordDetail.RESPONSE_FIELDS[5], data.electricityBill)
        writer.writeDouble(
            VehicleHistoryDetailQuery.JourneyRecordDetail.RESPONSE_FIELDS[6],
            data.electricityEfficiency
        )
        writer.writeDouble(VehicleHistoryDetailQuery.JourneyRecordDetail.RESPONSE_FIELDS[7], data.insideTemperature)
        writer.writeDouble(VehicleHistoryDetailQuery.JourneyRecordDetail.RESPONSE_FIELDS[8], data.outsideTemperature)
        writer.writeString(VehicleHistoryDetailQuery.JourneyRecordDetail.RESPONSE_FIELDS[9], data.weather)
        // Elements of points are written by the shared list closure rather than inline.
        writer.writeList(
            VehicleHistoryDetailQuery.JourneyRecordDetail.RESPONSE_FIELDS[10],
            data.points,
            VehicleHistoryDetailQueryJourneyRecordDetailMarshallerClosure1x1
        )
    }
}
