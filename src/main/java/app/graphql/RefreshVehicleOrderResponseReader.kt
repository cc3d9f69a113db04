/*
 * Builds RefreshVehicleOrderQuery.Data from a response. It reads the single object at
 * Data.RESPONSE_FIELDS[0], and the imported closure turns that object's inner fields into a
 * RefreshVehicleOrder.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.RefreshVehicleOrderMutationDataCompanionInvokeRefreshVehicleOrderClosure1x1

class RefreshVehicleOrderResponseReader(): ResponseFieldMapper<RefreshVehicleOrderQuery.Data> {

    override fun map(responseReader: ResponseReader): RefreshVehicleOrderQuery.Data {
        // If the field is null, this value is null, which Data accepts because its constructor
        // parameter is nullable.
        val refreshVehicleOrder: RefreshVehicleOrderQuery.RefreshVehicleOrder? = responseReader.readObject(
            RefreshVehicleOrderQuery.Data.RESPONSE_FIELDS[0],
            RefreshVehicleOrderMutationDataCompanionInvokeRefreshVehicleOrderClosure1x1)

        return RefreshVehicleOrderQuery.Data(
            refreshVehicleOrder
        )
    }
}
