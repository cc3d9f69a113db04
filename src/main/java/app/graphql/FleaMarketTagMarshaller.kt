/*
 * Writes a listing tag as three strings: type name, object id and name.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a FleaMarketQuery.Tag in FIELDS order.
 */
class FleaMarketTagMarshaller(val tag: FleaMarketQuery.Tag) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(FleaMarketQuery.Tag.FIELDS[0], tag.__typename)
        // objectId comes before name, so FIELDS must list them in that same order.
        writer.writeString(FleaMarketQuery.Tag.FIELDS[1], tag.objectId)
        writer.writeString(FleaMarketQuery.Tag.FIELDS[2], tag.name)
    }
}
