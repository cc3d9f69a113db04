/*
 * Maps one MktOption object from the response into RefreshVehicleOrderQuery.MktOption. It reads
 * ten strings in RESPONSE_FIELDS order and hands them to the constructor by position. It is
 * reached through MktOptionListElementReader, once per list item.
 */
package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import com.apollographql.apollo.api.internal.ResponseReader

object MktOptionReader : Function1<ResponseReader, RefreshVehicleOrderQuery.MktOption> {
    override fun invoke(reader: ResponseReader): RefreshVehicleOrderQuery.MktOption {
        // Index 0 is the one required value, and its !! throws NullPointerException if it is
        // absent; indices 1 to 9 stay nullable. Adding or reordering RESPONSE_FIELDS entries
        // therefore means changing this argument list to match.
        return RefreshVehicleOrderQuery.MktOption(
            reader.readString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[0])!!,
            reader.readString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[1]),
            reader.readString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[2]),
            reader.readString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[3]),
            reader.readString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[4]),
            reader.readString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[5]),
            reader.readString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[6]),
            reader.readString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[7]),
            reader.readString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[8]),
            reader.readString(RefreshVehicleOrderQuery.MktOption.RESPONSE_FIELDS[9])
        )
    }
}
