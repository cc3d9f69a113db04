/*
 * Reads VehicleChecklistQuery.VehicleChecklist, the object nested in the TaldavanTools wrapper: a
 * required string followed by two nullable strings.
 */
package com.taldavan.graphql

import app.graphql.VehicleChecklistQuery
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleChecklistMapper : Function1<ResponseReader, VehicleChecklistQuery.VehicleChecklist> {
    override fun invoke(reader: ResponseReader): VehicleChecklistQuery.VehicleChecklist = reader.run {
        val fields = VehicleChecklistQuery.VehicleChecklist.FIELDS
        // A null at fields[0] throws NullPointerException through !!.
        VehicleChecklistQuery.VehicleChecklist(
                readString(fields[0])!!,
                readString(fields[1]),
                readString(fields[2])
        )
    }
}
