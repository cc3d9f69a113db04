/*
 * Adapts list reading to object reading: each vehicleOrdersSigned element is opened as an object
 * and passed to VehicleOrdersSignedReader.
 */
package com.taldavan.graphql

import com.taldavan.graphql.OrderListsQuery.VehicleOrdersSigned
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one item of the vehicleOrdersSigned list.
 */
object VehicleOrdersSignedItemReader : Function1<ResponseReader.ListItemReader, VehicleOrdersSigned> {
    override fun invoke(reader: ResponseReader.ListItemReader): VehicleOrdersSigned {
        return reader.readObject(VehicleOrdersSignedReader)
    }
}
