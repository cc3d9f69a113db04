package app.comment.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Delegates the reply target to the CommentUserInfo marshaller.
 */
class ReplyToFragmentsMarshaller(val replyToFragments: BaseComment.ReplyTo.Fragments) : l {

    override fun a(writer: r) {
        writer.d(CommentUserInfoMarshaller(replyToFragments.commentUserInfo))
    }
}
