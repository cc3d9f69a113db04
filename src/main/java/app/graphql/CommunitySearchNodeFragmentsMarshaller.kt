/*
 * Serializes the fragment part of a CommunitySearchQuery node by handing its publicCommunity
 * fragment to PublicCommunityMarshaller2.
 */
package app.graphql

import app.comment.graphql.PublicCommunityMarshaller2
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes only the fragment's fields at this level, with no key of its own, so the fragment must be
 * present.
 */
class CommunitySearchNodeFragmentsMarshaller(
    private val fragments: CommunitySearchQuery.Node.Fragments,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // CommunitySearchNodeMarshaller calls this after writing __typename, so the fragment
        // fields follow the type name within the same node.
        writer.writeFragment(PublicCommunityMarshaller2(fragments.publicCommunity))
    }
}
