/*
 * Reads one item of the vehicleOrders list as an object and delegates its fields to
 * VehicleOrderFieldsReader.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object VehicleOrders2QueryDataCompanionInvokeVehicleOrdersClosure1x1 :
    Function1<ResponseReader.ListItemReader, VehicleOrders2Query.VehicleOrder> {
    override fun invoke(reader: ResponseReader.ListItemReader): VehicleOrders2Query.VehicleOrder =
        reader.readObject(VehicleOrderFieldsReader)
}
