/*
 * Writes a comment's reply target: its typename, then its fragments through ValueMarshaller4 on
 * the same writer, so all of them share one object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ReplyToMarshaller(private val data: FleaMarketCommentsQuery.ReplyTo) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(FleaMarketCommentsQuery.ReplyTo.FIELDS[0], data.__typename)
        val fragments = data.fragments
        ValueMarshaller4(fragments).marshal(writer)
    }
}
