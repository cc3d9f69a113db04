/*
 * Serializes a BaseComment.ReplyTo. It writes __typename from ReplyTo.FIELDS[0] first, then the
 * CommentUserInfo fragment through ReplyToFragmentsMarshaller into the same writer.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ReplyToMarshaller(val replyTo: BaseComment.ReplyTo) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(BaseComment.ReplyTo.FIELDS.get(0), replyTo.__typename)
        ReplyToFragmentsMarshaller(replyTo.fragments).marshal(writer)
    }
}
