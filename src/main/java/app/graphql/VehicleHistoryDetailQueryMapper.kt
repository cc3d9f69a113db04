package app.graphql

import com.taldavan.graphql.VehicleHistoryDetailQueryDataCompanionInvokeVehicleHistoryClosure1x1
import e.j.a.i.s.k
import e.j.a.i.s.n

class VehicleHistoryDetailQueryMapper : k<VehicleHistoryDetailQuery.Data> {
    override fun a(responseReader: n): VehicleHistoryDetailQuery.Data {
        // Index 0 is the only field in RESPONSE_FIELDS. Its nested object is built by the closure,
        // and a null response value gives a null vehicleHistory.
        val vehicleHistory = responseReader.e(VehicleHistoryDetailQuery.Data.RESPONSE_FIELDS[0], VehicleHistoryDetailQueryDataCompanionInvokeVehicleHistoryClosure1x1)
        return VehicleHistoryDetailQuery.Data(
            vehicleHistory
        )
    }

}
