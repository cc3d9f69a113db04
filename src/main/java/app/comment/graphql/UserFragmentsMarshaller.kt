package app.comment.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Delegates the author to the CommentUserInfo marshaller.
 */
class UserFragmentsMarshaller(val userFragments: BaseComment.User.Fragments) : l {

    override fun a(writer: r) {
        writer.d(CommentUserInfoMarshaller(userFragments.commentUserInfo))
    }
}
