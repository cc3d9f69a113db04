/*
 * Writes the flea-market object of the tag query into a ResponseWriter as a type name and a list
 * of tags.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.FleaMarketTagQueryFleaMarketMarshallerClosure1x1

/**
 * Writes FleaMarketTagQuery's fleaMarket back out by RESPONSE_FIELDS index; the list closure
 * writes each tag in order.
 */
class FleaMarketMarshaller(val data: FleaMarketTagQuery.FleaMarket) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(FleaMarketTagQuery.FleaMarket.RESPONSE_FIELDS[0], data.__typename)
        // writeList gets the tags together with an imported per-element closure, and the writer
        // calls that closure with a list item writer to emit each tag.
        writer.writeList(FleaMarketTagQuery.FleaMarket.RESPONSE_FIELDS[1], data.tags, FleaMarketTagQueryFleaMarketMarshallerClosure1x1)
    }
}
