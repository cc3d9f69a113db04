/*
 * Serializes a MainComment by writing its typename, its childComments list and its comment object
 * under FIELDS entries 0, 1 and 2, in that order.
 */
package app.comment.graphql

import com.taldavan.graphql.fragment.MainCommentMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class MainCommentMarshaller(val mainComment: MainComment) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(MainComment.FIELDS.get(0), mainComment.typename)
        // The imported closure object writes each list element.
        writer.writeList(MainComment.FIELDS.get(1), mainComment.childComments, MainCommentMarshallerClosure1x1)
        // When comment is null, let is skipped, so writeObject receives null instead of a
        // ChildCommentMarshaller.
        writer.writeObject(MainComment.FIELDS.get(2), mainComment.comment?.let { ChildCommentMarshaller(it) })
    }
}
