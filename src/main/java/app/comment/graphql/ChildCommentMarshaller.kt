package app.comment.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes __typename first, then fragment fields into the same writer.
 */
class ChildCommentMarshaller(val childComment: MainComment.Comment) : l {

    override fun a(writer: r) {
        writer.c(MainComment.Comment.FIELDS.get(0), childComment.typename)
        ChildCommentFragmentsMarshaller(childComment.fragments).a(writer)
    }
}
