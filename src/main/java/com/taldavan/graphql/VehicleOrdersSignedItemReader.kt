package com.taldavan.graphql

import com.taldavan.graphql.OrderListsQuery.VehicleOrdersSigned
import e.j.a.i.s.n

/**
 * Reads one item of the vehicleOrdersSigned list.
 */
object VehicleOrdersSignedItemReader : Function1<n.a, VehicleOrdersSigned?> {
    /**
     * A null list element stays null instead of being passed to VehicleOrdersSignedReader.
     */
    override fun invoke(reader: n.a): VehicleOrdersSigned? {
        return reader.b(VehicleOrdersSignedReader)
    }
}
