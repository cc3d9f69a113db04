/*
 * Reads UsingVehicleQuery.Detail: a required string, then the nested drive state through
 * DriveStateMapper, which in turn uses AddressMapper.
 */
package com.taldavan.graphql

import app.graphql.UsingVehicleQuery
import com.apollographql.apollo.api.internal.ResponseReader

object DetailMapper : Function1<ResponseReader, UsingVehicleQuery.Detail> {
    override fun invoke(reader: ResponseReader): UsingVehicleQuery.Detail = reader.run {
        val fields = UsingVehicleQuery.Detail.FIELDS
        // A null object at fields[1] gives a null drive state, not an error.
        UsingVehicleQuery.Detail(
                readString(fields[0])!!,
                readObject(fields[1], DriveStateMapper)
        )
    }
}
