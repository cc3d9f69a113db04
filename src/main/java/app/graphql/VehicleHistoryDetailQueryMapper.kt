/*
 * Turns a ResponseReader into VehicleHistoryDetailQuery.Data. It reads the single root field,
 * RESPONSE_FIELDS[0] (vehicleHistory), with the given closure object and passes the result
 * straight to Data, whose constructor accepts null.
 */
package app.graphql

import com.taldavan.graphql.VehicleHistoryDetailQueryDataCompanionInvokeVehicleHistoryClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VehicleHistoryDetailQueryMapper : ResponseFieldMapper<VehicleHistoryDetailQuery.Data> {
    override fun map(responseReader: ResponseReader): VehicleHistoryDetailQuery.Data {
        val vehicleHistory = responseReader.readObject(VehicleHistoryDetailQuery.Data.RESPONSE_FIELDS[0], VehicleHistoryDetailQueryDataCompanionInvokeVehicleHistoryClosure1x1)
        return VehicleHistoryDetailQuery.Data(
            vehicleHistory
        )
    }

}
