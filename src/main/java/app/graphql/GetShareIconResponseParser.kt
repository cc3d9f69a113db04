/*
 * Builds GetShareIconQuery.Data from a response reader by reading the single vehicleShare field
 * and handing that object's nested fields to the closure passed to readObject.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.GetShareIconQueryDataCompanionInvokeVehicleShareClosure1x1

class GetShareIconResponseParser : ResponseFieldMapper<GetShareIconQuery.Data> {
  override fun map(reader: ResponseReader): GetShareIconQuery.Data {
    // FIELDS[0] is vehicleShare. Whatever readObject returns, null included, is stored unchanged
    // in Data.
    val vehicleShare = reader.readObject<GetShareIconQuery.VehicleShare>(GetShareIconQuery.Data.FIELDS[0],
        GetShareIconQueryDataCompanionInvokeVehicleShareClosure1x1)
    return GetShareIconQuery.Data(vehicleShare)
  }
}
