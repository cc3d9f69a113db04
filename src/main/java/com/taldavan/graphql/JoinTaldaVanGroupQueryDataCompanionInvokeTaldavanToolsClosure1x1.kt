/*
 * Reads a JoinTaldaVanGroupQuery.TaldavanTools object from two fields: a required string at index
 * 0, and a nested object at index 1 that VehicleGroupReader parses.
 */
package com.taldavan.graphql

import app.graphql.JoinTaldaVanGroupQuery
import com.apollographql.apollo.api.internal.ResponseReader

object JoinTaldaVanGroupQueryDataCompanionInvokeTaldavanToolsClosure1x1 : Function1<ResponseReader, JoinTaldaVanGroupQuery.TaldavanTools> {
    override fun invoke(reader: ResponseReader): JoinTaldaVanGroupQuery.TaldavanTools {
        // The !! throws if the first string is null, but the nested object is passed on as
        // nullable.
        return JoinTaldaVanGroupQuery.TaldavanTools(reader.readString(JoinTaldaVanGroupQuery.TaldavanTools.responseFields[0])!!, reader.readObject(JoinTaldaVanGroupQuery.TaldavanTools.responseFields[1], VehicleGroupReader))
    }
}
