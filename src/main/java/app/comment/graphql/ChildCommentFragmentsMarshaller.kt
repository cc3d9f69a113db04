package app.comment.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes the comment's base fields through the shared fragment marshaller.
 */
class ChildCommentFragmentsMarshaller(val childCommentFragments: MainComment.Comment.CommentFragments) :
    l {

    override fun a(writer: r) {
        writer.d(PublicCommunityMarshaller(childCommentFragments.baseComment))
    }
}
