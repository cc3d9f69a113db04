/*
 * Writes the CommentUserInfo held by a BaseComment.ReplyTo's fragments as a fragment of the
 * current object, through CommentUserInfoMarshaller.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ReplyToFragmentsMarshaller(val replyToFragments: BaseComment.ReplyTo.Fragments) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(CommentUserInfoMarshaller(replyToFragments.commentUserInfo))
    }
}
