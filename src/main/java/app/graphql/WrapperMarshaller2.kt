/*
 * Writes a CommunitySearchQuery.Search into a response writer. The typename goes to
 * RESPONSE_FIELDS[0], and community goes to index 1 through SearchCommunityMarshaller, or as null
 * when there is no community.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class WrapperMarshaller2(
    val data: CommunitySearchQuery.Search
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = CommunitySearchQuery.Search.RESPONSE_FIELDS
        writer.writeString(
            fields[0],
            data.__typename
        )
        writer.writeObject(
            fields[1],
            data.community
                ?.let { SearchCommunityMarshaller(it) }
        )
    }
}
