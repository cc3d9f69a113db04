/*
 * Reads VehicleDashRouteChargeQuery.VehicleHistory, joining a required string with charging
 * statistics from ChargingRecordStatisticsMapper and journey statistics from
 * JourneyRecordStatisticsMapper.
 */
package com.taldavan.graphql

import app.graphql.VehicleDashRouteChargeQuery
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleDashRouteChargeQueryDataCompanionInvokeVehicleHistoryClosure1x1 : Function1<ResponseReader, VehicleDashRouteChargeQuery.VehicleHistory> {
    override fun invoke(reader: ResponseReader): VehicleDashRouteChargeQuery.VehicleHistory = reader.run {
        val fields = VehicleDashRouteChargeQuery.VehicleHistory.FIELDS
        // Either statistics object may come back null on its own; only fields[0] is forced
        // non-null.
        VehicleDashRouteChargeQuery.VehicleHistory(
                readString(fields[0])!!,
                readObject(fields[1], ChargingRecordStatisticsMapper),
                readObject(fields[2], JourneyRecordStatisticsMapper)
        )
    }
}
