package app.comment.graphql

import com.taldavan.graphql.fragment.MainCommentMarshallerClosure1x1
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes fields in FIELDS order; a null comment is passed as a null marshaller rather than
 * skipped.
 */
class MainCommentMarshaller(val mainComment: MainComment) : l {

    override fun a(writer: r) {
        writer.c(MainComment.FIELDS.get(0), mainComment.typename)
        writer.b(MainComment.FIELDS.get(1), mainComment.childComments, MainCommentMarshallerClosure1x1)
        writer.f(MainComment.FIELDS.get(2), mainComment.comment?.let { ChildCommentMarshaller(it) })
    }
}
