package com.taldavan.graphql

import app.graphql.VehicleOperationChoicesQuery.VehicleOperationChoice
import e.j.a.i.s.n

object VehicleOperationChoiceReader: (n) -> VehicleOperationChoice {
    override fun invoke(reader: n): VehicleOperationChoice {
        // Fields are read by position in FIELDS, so index 0 is the type name, 1 the operation, 2
        // the readable text.
        val __typename = reader.g(VehicleOperationChoice.FIELDS[0])
        val operation = reader.g(VehicleOperationChoice.FIELDS[1])
        val readableText = reader.g(VehicleOperationChoice.FIELDS[2])
        // A null type name throws here; operation and readable text may stay null.
        return VehicleOperationChoice(
            __typename!!,
            operation,
            readableText
        )
    }
}
