/*
 * Writes a ReplyTo's fragments by passing the userInfo fragment's own marshaller to the writer as
 * a fragment.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ReferenceMarshaller(val value: CreateFleaMarketCommentMutation.ReplyTo.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(value.userInfo.marshaller())
    }
}
