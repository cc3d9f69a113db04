/*
 * Writes a top comment's fragments through a ResponseWriter by handing the mainComment fragment to
 * MainCommentMarshaller; nothing else in the fragments is written.
 */
package app.graphql

import app.comment.graphql.MainCommentMarshaller
import com.taldavan.graphql.CommunityTopCommentsQuery
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class TopCommentsMarshaller(
    val data: CommunityTopCommentsQuery.CommunityTopComment.Fragments,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(MainCommentMarshaller(data.mainComment))
    }
}
