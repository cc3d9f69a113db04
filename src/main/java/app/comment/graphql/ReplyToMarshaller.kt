package app.comment.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Typename comes first, then the CommentUserInfo fragment fields.
 */
class ReplyToMarshaller(val replyTo: BaseComment.ReplyTo) : l {

    override fun a(writer: r) {
        writer.c(BaseComment.ReplyTo.FIELDS.get(0), replyTo.__typename)
        ReplyToFragmentsMarshaller(replyTo.fragments).a(writer)
    }
}
