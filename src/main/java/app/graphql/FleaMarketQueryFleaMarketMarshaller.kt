/*
 * Writes the flea-market object of the detail query and hands its post to PostMarshaller2 as a
 * nested object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * data is only read, so marshal can run more than once on the same instance.
 */
class FleaMarketQueryFleaMarketMarshaller(val data: FleaMarketQuery.FleaMarket) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Fields are written by position in FleaMarket.FIELDS: the typename first, then the post
        // object.
        writer.writeString(FleaMarketQuery.FleaMarket.FIELDS[0], data.__typename)
        // A null post is written as a null object.
        writer.writeObject(FleaMarketQuery.FleaMarket.FIELDS[1], data.post?.let { PostMarshaller2(it) })
    }
}
