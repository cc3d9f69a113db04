/*
 * Writes one community search result back to response form: the type name, the edges list through
 * a list writer, and the page info object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.CommunitySearchQueryCommunityMarshallerClosure1x1

/**
 * Writes CommunitySearchQuery.Community: __typename, the edges list, then pageInfo with its
 * PageInfo fragment fields written flat into the same object.
 */
class SearchCommunityMarshaller(val community: CommunitySearchQuery.Community) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = CommunitySearchQuery.Community.RESPONSE_FIELDS
        writer.writeString(fields[0], community.__typename)
        writer.writeList(fields[1], community.edges, CommunitySearchQueryCommunityMarshallerClosure1x1)
        // The page info object has no marshaller class of its own. An inline one writes its type
        // name and then hands over to the fragment's marshaller.
        writer.writeObject(fields[2], ResponseFieldMarshaller { w ->
            w.writeString(CommunitySearchQuery.PageInfo.RESPONSE_FIELDS[0], community.pageInfo.__typename)
            w.writeFragment(community.pageInfo.fragments.pageInfo.marshaller())
        })
    }
}
