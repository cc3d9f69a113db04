/*
 * Builds JoinTaldaVanGroupQuery.VehicleGroup from three string fields, using the nested reader
 * that the TaldavanTools parser passes in.
 */
package com.taldavan.graphql

import app.graphql.JoinTaldaVanGroupQuery
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleGroupReader : Function1<ResponseReader, JoinTaldaVanGroupQuery.VehicleGroup> {
    override fun invoke(reader: ResponseReader): JoinTaldaVanGroupQuery.VehicleGroup {
        // Only responseFields[0] is forced non-null, so nulls at indices 1 and 2 pass through.
        return JoinTaldaVanGroupQuery.VehicleGroup(reader.readString(JoinTaldaVanGroupQuery.VehicleGroup.responseFields[0])!!, reader.readString(JoinTaldaVanGroupQuery.VehicleGroup.responseFields[1]), reader.readString(JoinTaldaVanGroupQuery.VehicleGroup.responseFields[2]))
    }
}
