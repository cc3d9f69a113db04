/*
 * Reads the ChargingRecordStatistics object of VehicleDashRouteChargeQuery.VehicleHistory: one
 * required string and three nullable doubles.
 */
package com.taldavan.graphql

import app.graphql.VehicleDashRouteChargeQuery
import com.apollographql.apollo.api.internal.ResponseReader

object ChargingRecordStatisticsMapper : Function1<ResponseReader, VehicleDashRouteChargeQuery.ChargingRecordStatistics> {
    override fun invoke(reader: ResponseReader): VehicleDashRouteChargeQuery.ChargingRecordStatistics = reader.run {
        val fields = VehicleDashRouteChargeQuery.ChargingRecordStatistics.FIELDS
        // Arguments are matched to FIELDS by index, so reordering FIELDS would shift values into
        // the wrong constructor slots without any error.
        VehicleDashRouteChargeQuery.ChargingRecordStatistics(
                readString(fields[0])!!,
                readDouble(fields[1]),
                readDouble(fields[2]),
                readDouble(fields[3])
        )
    }
}
