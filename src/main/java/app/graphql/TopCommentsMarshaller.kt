package app.graphql

import app.comment.graphql.MainCommentMarshaller
import com.taldavan.graphql.CommunityTopCommentsQuery
import e.j.a.i.s.l
import e.j.a.i.s.r

class TopCommentsMarshaller(
    val data: CommunityTopCommentsQuery.CommunityTopComment.Fragments,
) : l {
    override fun a(writer: r) {
        // Delegates writing to MainCommentMarshaller, so this fragment writes only the mainComment
        // data.
        writer.d(MainCommentMarshaller(data.mainComment))
    }
}
