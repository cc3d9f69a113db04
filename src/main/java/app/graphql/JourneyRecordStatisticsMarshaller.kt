/*
 * Writes driving statistics from the dashboard query into a ResponseWriter: a type name, three
 * Double totals and a journey count.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes statistics in FIELDS order; indexes 0 to 4 must match that array, or values land under
 * the wrong keys.
 */
class JourneyRecordStatisticsMarshaller(
    private val journeyRecordStatistics: VehicleDashRouteChargeQuery.JourneyRecordStatistics,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = VehicleDashRouteChargeQuery.JourneyRecordStatistics.FIELDS
        writer.writeString(fields[0], journeyRecordStatistics.__typename)
        // Distance, electricity used and average energy are Double writes, so FIELDS entries 1 to
        // 3 must be floating-point fields; only the count at index 4 is an Int.
        writer.writeDouble(fields[1], journeyRecordStatistics.totalOdometerDistance)
        writer.writeDouble(fields[2], journeyRecordStatistics.electricityUsed)
        writer.writeDouble(fields[3], journeyRecordStatistics.energerAverage)
        writer.writeInt(fields[4], journeyRecordStatistics.journeyCount)
    }
}
