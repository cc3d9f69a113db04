/*
 * Writes the baseComment held by a MainComment.Comment's fragments into the current response
 * object as a fragment, through PublicCommunityMarshaller.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ChildCommentFragmentsMarshaller(val childCommentFragments: MainComment.Comment.CommentFragments) :
    ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(PublicCommunityMarshaller(childCommentFragments.baseComment))
    }
}
