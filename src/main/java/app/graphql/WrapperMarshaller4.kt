/*
 * Writes a comment node's fragments by passing its mainComment to MainCommentMarshaller, which the
 * writer then uses to write that fragment.
 */
package app.graphql

import app.comment.graphql.MainCommentMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.CommunityCommentsQuery.Node.Fragments

class WrapperMarshaller4(val wrapper: Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(MainCommentMarshaller(wrapper.mainComment))
    }
}
