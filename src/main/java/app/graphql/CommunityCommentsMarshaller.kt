/*
 * Serializes the paginated comment list of CommunityCommentsQuery, building the pageInfo object
 * inline and handing each edge to an imported list closure.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.CommunityCommentsQueryCommunityCommentsMarshallerClosure1x1

/**
 * Writes CommunityCommentsQuery.CommunityComments in FIELDS order: __typename, pageInfo (with its
 * PageInfo fragment fields flat in the same object), totalCount, then the edges list.
 */
class CommunityCommentsMarshaller(val comments: CommunityCommentsQuery.CommunityComments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = CommunityCommentsQuery.CommunityComments.responseFields
        writer.writeString(fields[0], comments.__typename)
        // pageInfo is wrapped without a null check, so comments.pageInfo must be non-null. The
        // inline marshaller writes its type name against PageInfo.FIELDS, not against the
        // CommunityComments fields.
        writer.writeObject(fields[1], ResponseFieldMarshaller { w ->
            w.writeString(CommunityCommentsQuery.PageInfo.FIELDS[0], comments.pageInfo.__typename)
            w.writeFragment(comments.pageInfo.fragments.pageInfo.marshaller())
        })
        writer.writeInt(fields[2], comments.totalCount)
        // writeList passes each element of edges to the imported closure, which decides how a
        // single edge is written.
        writer.writeList(fields[3], comments.edges, CommunityCommentsQueryCommunityCommentsMarshallerClosure1x1)
    }
}
