/*
 * Writes the userInfo fragment of a FleaMarketCommentsQuery reply-to node's fragments by handing
 * that fragment's own marshaller to the writer.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.FleaMarketCommentsQuery.NodeReplyTo.Fragments as ShareKeyInput

class ObjectIdMarshaller(val input: ShareKeyInput):ResponseFieldMarshaller{
    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(input.userInfo.marshaller())
    }
}
