/*
 * Marshals a VehicleOrders2Query.MktOption, imported under the alias MarketingOption, into ten
 * string writes. The index of each write follows MarketingOption.FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.VehicleOrders2Query.MktOption as MarketingOption

/**
 * Writes all ten MarketingOption fields as strings in FIELDS order, including __typename first.
 */
class VehicleOrders2MktOptionMarshaller(val marketingOption: MarketingOption) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Each index is paired with one property; adding or reordering entries in
        // MarketingOption.FIELDS requires the same change here, or values land under the wrong
        // field names.
        writer.writeString(
            MarketingOption.FIELDS[0],
            marketingOption.__typename
        )
        // cnDescription and cnTitle sit at indexes 1 and 2, ahead of code at 3.
        writer.writeString(
            MarketingOption.FIELDS[1],
            marketingOption.cnDescription
        )
        writer.writeString(
            MarketingOption.FIELDS[2],
            marketingOption.cnTitle
        )
        writer.writeString(
            MarketingOption.FIELDS[3],
            marketingOption.code
        )
        writer.writeString(
            MarketingOption.FIELDS[4],
            marketingOption.description
        )
        // objectId sits at index 5, between description and defaultTitle, rather than right after
        // __typename.
        writer.writeString(
            MarketingOption.FIELDS[5],
            marketingOption.objectId
        )
        writer.writeString(
            MarketingOption.FIELDS[6],
            marketingOption.defaultTitle
        )
        writer.writeString(
            MarketingOption.FIELDS[7],
            marketingOption.title
        )
        // optionType and cnOptionType close the list at 8 and 9, so a FIELDS array with fewer than
        // ten entries makes these lookups throw.
        writer.writeString(
            MarketingOption.FIELDS[8],
            marketingOption.optionType
        )
        writer.writeString(
            MarketingOption.FIELDS[9],
            marketingOption.cnOptionType
        )
    }
}
