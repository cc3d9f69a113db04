package app.comment.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Typename first, then the CommentUserInfo fragment fields.
 */
class UserMarshaller(val user: BaseComment.User) : l {

    override fun a(writer: r) {
        writer.c(BaseComment.User.FIELDS.get(0), user.__typename)
        UserFragmentsMarshaller(user.fragments).a(writer)
    }
}
