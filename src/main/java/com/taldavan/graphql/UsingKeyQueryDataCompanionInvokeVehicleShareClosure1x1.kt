/*
 * Builds a VehicleShare from a response object by reading the type name and then the userKeys
 * list. UserKeyItemReader reads each element of that list as an object and UserKeyReader builds
 * it.
 */
package com.taldavan.graphql

import app.graphql.UsingKeyQuery.VehicleShare
import com.apollographql.apollo.api.internal.ResponseReader

object UsingKeyQueryDataCompanionInvokeVehicleShareClosure1x1: Function1<ResponseReader, VehicleShare> {
    override fun invoke(reader: ResponseReader): VehicleShare {
        val __typename = reader.readString(VehicleShare.FIELDS[0])!!
        val userKeys =
            reader.readList(VehicleShare.FIELDS[1], UserKeyItemReader)
        return VehicleShare(
                __typename = __typename,
                userKeys = userKeys
        )
    }
}
