/*
 * Writes the CommentUserInfo held by a BaseComment.User's fragments as a fragment of the current
 * object, through CommentUserInfoMarshaller.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class UserFragmentsMarshaller(val userFragments: BaseComment.User.Fragments) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(CommentUserInfoMarshaller(userFragments.commentUserInfo))
    }
}
