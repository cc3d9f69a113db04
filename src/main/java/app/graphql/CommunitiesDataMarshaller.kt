/*
 * Writes a CommunitiesQuery.Communities value to a ResponseWriter in the order of its FIELDS
 * array. The typename is written as a string and edges through the imported list closure. pageInfo
 * is written through CommunitiesPageInfoMarshaller.
 */
package app.graphql

import com.taldavan.graphql.CommunitiesQueryCommunitiesMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CommunitiesDataMarshaller(val data: CommunitiesQuery.Communities) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CommunitiesQuery.Communities.FIELDS[0], data.__typename)
        writer.writeList(CommunitiesQuery.Communities.FIELDS[1], data.edges, CommunitiesQueryCommunitiesMarshallerClosure1x1)
        writer.writeObject(CommunitiesQuery.Communities.FIELDS[2], CommunitiesPageInfoMarshaller(data.pageInfo))
    }
}
