/*
 * Builds VehicleHistoryQuery.Data from an Apollo response reader by reading the single object at
 * Data.FIELDS[0] with VehicleHistoryQueryDataCompanionInvokeVehicleHistoryClosure1x1; a null
 * object in the reply leaves vehicleHistory null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.VehicleHistoryQueryDataCompanionInvokeVehicleHistoryClosure1x1

class VehicleHistoryResponseMapper : ResponseFieldMapper<VehicleHistoryQuery.Data> {

    override fun map(reader: ResponseReader): VehicleHistoryQuery.Data {
        val vehicleHistory = reader.readObject<VehicleHistoryQuery.VehicleHistory>(VehicleHistoryQuery.Data.FIELDS[0],
                VehicleHistoryQueryDataCompanionInvokeVehicleHistoryClosure1x1)
        return VehicleHistoryQuery.Data(vehicleHistory)
    }
}
