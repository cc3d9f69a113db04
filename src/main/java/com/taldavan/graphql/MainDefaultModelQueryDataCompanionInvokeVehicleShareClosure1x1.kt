/*
 * Parses MainDefaultModelQuery.VehicleShare from a required string plus a list of vehicle key
 * templates. Each list item is parsed by VehicleKeyTemplatesItemReader.
 */
package com.taldavan.graphql

import app.graphql.MainDefaultModelQuery
import com.apollographql.apollo.api.internal.ResponseReader

object MainDefaultModelQueryDataCompanionInvokeVehicleShareClosure1x1 : Function1<ResponseReader, MainDefaultModelQuery.VehicleShare> {
    override fun invoke(reader: ResponseReader): MainDefaultModelQuery.VehicleShare {
        // A null list stays null through ?., but any null element inside the list throws through
        // it!!.
        return MainDefaultModelQuery.VehicleShare(reader.readString(MainDefaultModelQuery.VehicleShare.FIELDS[0])!!, reader.readList(MainDefaultModelQuery.VehicleShare.FIELDS[1], VehicleKeyTemplatesItemReader)?.map { it!! })
    }
}
