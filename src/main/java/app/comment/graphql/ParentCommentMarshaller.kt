/*
 * Serializes a MainComment.ChildComment. It writes the typename under ChildComment.FIELDS[0], then
 * the fragments through ParentCommentFragmentsMarshaller on the same writer.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ParentCommentMarshaller(val parentComment: MainComment.ChildComment) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(MainComment.ChildComment.FIELDS.get(0), parentComment.typename)
        ParentCommentFragmentsMarshaller(parentComment.fragments).marshal(writer)
    }
}
