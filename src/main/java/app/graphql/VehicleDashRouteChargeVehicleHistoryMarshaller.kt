/*
 * Writes VehicleDashRouteChargeQuery.VehicleHistory as a typename plus two nested statistics
 * objects. Charging statistics get an inline marshaller, while journey statistics go through
 * JourneyRecordStatisticsMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes VehicleDashRouteChargeQuery.VehicleHistory in FIELDS order; absent statistics are written as null.
 */
class VehicleDashRouteChargeVehicleHistoryMarshaller(val history: VehicleDashRouteChargeQuery.VehicleHistory) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = VehicleDashRouteChargeQuery.VehicleHistory.FIELDS
        writer.writeString(fields[0], history.__typename)
        // The inline writer keys its three energy doubles from ChargingRecordStatistics.FIELDS, an
        // array separate from the outer fields, so indexes 1 to 3 follow that type's order: fast,
        // slow, then all.
        writer.writeObject(fields[1], history.chargingRecordStatistics?.let { stats ->
            ResponseFieldMarshaller { w ->
                val f = VehicleDashRouteChargeQuery.ChargingRecordStatistics.FIELDS
                w.writeString(f[0], stats.__typename)
                w.writeDouble(f[1], stats.fastChargingEnergyAdded)
                w.writeDouble(f[2], stats.slowChargingEnergyAdded)
                w.writeDouble(f[3], stats.allChargingEnergyAdded)
            }
        })
        writer.writeObject(fields[2], history.journeyRecordStatistics?.let { JourneyRecordStatisticsMarshaller(it) })
    }
}
