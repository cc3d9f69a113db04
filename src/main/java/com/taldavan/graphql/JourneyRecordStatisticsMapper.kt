/*
 * Reads JourneyRecordStatistics for VehicleDashRouteChargeQuery.VehicleHistory: a required string,
 * three nullable doubles and a nullable Int, all taken from FIELDS by index.
 */
package com.taldavan.graphql

import app.graphql.VehicleDashRouteChargeQuery
import com.apollographql.apollo.api.internal.ResponseReader

object JourneyRecordStatisticsMapper : Function1<ResponseReader, VehicleDashRouteChargeQuery.JourneyRecordStatistics> {
    override fun invoke(reader: ResponseReader): VehicleDashRouteChargeQuery.JourneyRecordStatistics = reader.run {
        val fields = VehicleDashRouteChargeQuery.JourneyRecordStatistics.FIELDS
        // Only fields[0] is forced non-null; a null there throws NullPointerException instead of
        // returning a partial object.
        VehicleDashRouteChargeQuery.JourneyRecordStatistics(
                readString(fields[0])!!,
                readDouble(fields[1]),
                readDouble(fields[2]),
                readDouble(fields[3]),
                readInt(fields[4])
        )
    }
}
