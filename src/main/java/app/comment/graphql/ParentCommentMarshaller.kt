package app.comment.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes __typename first, then the fragment fields into the same writer.
 */
class ParentCommentMarshaller(val parentComment: MainComment.ChildComment) : l {

    override fun a(writer: r) {
        writer.c(MainComment.ChildComment.FIELDS.get(0), parentComment.typename)
        ParentCommentFragmentsMarshaller(parentComment.fragments).a(writer)
    }
}
