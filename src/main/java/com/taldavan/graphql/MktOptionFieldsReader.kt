/*
 * Builds one VehicleOrders2Query.MktOption from a response object by reading ten string fields
 * through the ResponseReader, each found by its position in MktOption.FIELDS, then passing them to
 * the constructor by name. VehicleOrderFieldsReader hands this object to readObject for each item
 * of an order's mktOptions list.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object MktOptionFieldsReader :
    Function1<ResponseReader, VehicleOrders2Query.MktOption> {
    override fun invoke(reader: ResponseReader): VehicleOrders2Query.MktOption {
        // FIELDS[0] is declared non-optional, so a null __typename fails here with a
        // NullPointerException instead of producing a partial option.
        val __typename = reader.readString(
            VehicleOrders2Query.MktOption
                .FIELDS[0]
        )!!

        // The remaining reads stay nullable, and each index must keep matching the FIELDS order:
        // for example, FIELDS[3] is "code" and FIELDS[9] is "cnOptionType".
        val cnDescription = reader.readString(
            VehicleOrders2Query.MktOption
                .FIELDS[1]
        )
        val cnTitle = reader.readString(
            VehicleOrders2Query.MktOption
                .FIELDS[2]
        )
        val code = reader.readString(
            VehicleOrders2Query.MktOption
                .FIELDS[3]
        )
        val description = reader.readString(
            VehicleOrders2Query.MktOption
                .FIELDS[4]
        )
        val objectId = reader.readString(
            VehicleOrders2Query.MktOption
                .FIELDS[5]
        )
        val defaultTitle = reader.readString(
            VehicleOrders2Query.MktOption
                .FIELDS[6]
        )
        val title = reader.readString(
            VehicleOrders2Query.MktOption
                .FIELDS[7]
        )
        val optionType = reader.readString(
            VehicleOrders2Query.MktOption
                .FIELDS[8]
        )
        val cnOptionType = reader.readString(
            VehicleOrders2Query.MktOption
                .FIELDS[9]
        )
        return VehicleOrders2Query.MktOption(
            __typename = __typename,
            cnDescription = cnDescription,
            cnTitle = cnTitle,
            code = code,
            description = description,
            objectId = objectId,
            defaultTitle = defaultTitle,
            title = title,
            optionType = optionType,
            cnOptionType = cnOptionType
        )
    }
}
