/*
 * Writes the baseComment from a MainComment.ChildComment's fragments as a fragment of the current
 * object, using PublicCommunityMarshaller as the Comment variant does.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ParentCommentFragmentsMarshaller(val parentCommentFragments: MainComment.ChildComment.ChildCommentFragments) :
    ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(PublicCommunityMarshaller(parentCommentFragments.baseComment))
    }
}
