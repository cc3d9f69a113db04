package com.taldavan.graphql

import app.graphql.VehicleOperationChoicesQuery.VehicleOperationChoice
import e.j.a.i.s.n

/**
 * Adapts the object-level reader to the field reader by passing it to b.
 */
object VehicleOperationChoiceObjectReader: (n.a) -> VehicleOperationChoice {
    override fun invoke(reader: n.a): VehicleOperationChoice {
        return reader.b(VehicleOperationChoiceReader)
    }
}
