package com.taldavan.graphql

import app.graphql.VehicleOperationChoicesQuery.Choices
import e.j.a.i.s.n

object VehicleOperationChoicesQueryDataCompanionInvokeChoicesClosure1x1: (n) -> Choices {
    override fun invoke(reader: n): Choices {
        // A null id throws on construction, while a null choices list is passed through unchanged.
        val id = reader.g(Choices.FIELDS[0])
        val choices = reader.h(Choices.FIELDS[1], VehicleOperationChoiceObjectReader)
        return Choices(
            id!!,
            choices
        )
    }
}
