/*
 * Builds the key query's result by reading the one vehicleShare object field, described at index
 * zero of the Data field list, and wrapping that value, possibly null, in Data.
 */
package app.graphql

import com.taldavan.graphql.UsingKeyQueryDataCompanionInvokeVehicleShareClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UsingKeyDataMapper : ResponseFieldMapper<UsingKeyQuery.Data> {
    override fun map(responseReader: ResponseReader): UsingKeyQuery.Data {
        val vehicleShare = responseReader.readObject(
            UsingKeyQuery.Data.FIELDS[0],
            UsingKeyQueryDataCompanionInvokeVehicleShareClosure1x1)
        return UsingKeyQuery.Data(vehicleShare)
    }
}
