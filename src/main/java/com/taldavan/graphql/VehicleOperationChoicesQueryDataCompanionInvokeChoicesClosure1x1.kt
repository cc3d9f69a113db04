/*
 * Reads a Choices object as an id plus a list of choices, with each entry parsed through
 * VehicleOperationChoiceObjectReader.
 */
package com.taldavan.graphql

import app.graphql.VehicleOperationChoicesQuery.Choices
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleOperationChoicesQueryDataCompanionInvokeChoicesClosure1x1: (ResponseReader) -> Choices {
    override fun invoke(reader: ResponseReader): Choices {
        val id = reader.readString(Choices.FIELDS[0])
        val choices = reader.readList(Choices.FIELDS[1], VehicleOperationChoiceObjectReader)
        // A null id throws here, and the list is passed on as read.
        return Choices(
            id!!,
            choices
        )
    }
}
