/*
 * Serializes a MainComment.Comment. It writes the typename under the first Comment field, then has
 * ChildCommentFragmentsMarshaller write the fragments into the same writer rather than into a
 * nested object.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ChildCommentMarshaller(val childComment: MainComment.Comment) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(MainComment.Comment.FIELDS.get(0), childComment.typename)
        ChildCommentFragmentsMarshaller(childComment.fragments).marshal(writer)
    }
}
