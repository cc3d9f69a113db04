/*
 * Writes a wear-and-tear option from the tag query as a type name, a name and display text.
 */
package app.graphql

import app.graphql.FleaMarketTagQuery.FleaWearAndTear
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Index one is written with a different writer method than the string fields, so name is not
 * handled as a plain string.
 */
class FleaWearAndTearMarshaller(val data: FleaWearAndTear) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val field = FleaWearAndTear.RESPONSE_FIELDS
        writer.writeString(field[0], data.__typename)
        // name goes through writeInt, so RESPONSE_FIELDS[1] must be an integer field and data.name
        // must hold an Int.
        writer.writeInt(field[1], data.name)
        writer.writeString(field[2], data.display)
    }
}
