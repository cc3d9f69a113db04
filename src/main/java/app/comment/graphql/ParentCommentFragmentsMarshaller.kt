package app.comment.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes the child comment's base fields by delegating to the fragment marshaller.
 */
class ParentCommentFragmentsMarshaller(val parentCommentFragments: MainComment.ChildComment.ChildCommentFragments) :
    l {

    override fun a(writer: r) {
        writer.d(PublicCommunityMarshaller(parentCommentFragments.baseComment))
    }
}
