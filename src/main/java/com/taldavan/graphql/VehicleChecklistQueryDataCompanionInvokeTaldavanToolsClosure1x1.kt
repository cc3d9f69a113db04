package com.taldavan.graphql

import app.graphql.VehicleChecklistQuery
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the TaldavanTools wrapper; the first string is required, and the nested checklist is read
 * with VehicleChecklistMapper and may be null.
 */
object VehicleChecklistQueryDataCompanionInvokeTaldavanToolsClosure1x1 : Function1<ResponseReader, VehicleChecklistQuery.TaldavanTools> {
    override fun invoke(reader: ResponseReader): VehicleChecklistQuery.TaldavanTools = reader.run {
        val fields = VehicleChecklistQuery.TaldavanTools.FIELDS
        VehicleChecklistQuery.TaldavanTools(
                readString(fields[0])!!,
                readObject(fields[1], VehicleChecklistMapper)
        )
    }
}
