/*
 * Writes no fields itself. It passes the node's publicCommunity fragment to writeFragment, wrapped
 * in PublicCommunityMarshaller2, which decides what gets written.
 */
package app.graphql

import app.graphql.CommunitiesQuery.Node.Fragments
import app.comment.graphql.PublicCommunityMarshaller2
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class WrappedObjectMarshaller(val data: Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fragment = data.publicCommunity
        writer.writeFragment(PublicCommunityMarshaller2(fragment))
    }
}
