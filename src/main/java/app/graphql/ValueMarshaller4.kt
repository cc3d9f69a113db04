/*
 * Writes no fields of its own; the userInfo fragment writes itself through its own marshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

internal class ValueMarshaller4(val params: FleaMarketCommentsQuery.ReplyTo.Fragments) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(params.userInfo.marshaller())
    }

}
