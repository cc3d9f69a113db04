/*
 * Serializes the user part of CommunitySearchUserAndAdsQuery: the type name, the edges list
 * through an imported per-item closure, and the pageInfo object through ParentObjectMarshaller,
 * all indexed by User.RESPONSE_FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.CommunitySearchUserAndAdsQueryUserMarshallerClosure1x1

class CommunitySearchUserAndAdsUserMarshaller(private val data: CommunitySearchUserAndAdsQuery.User) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // This type exposes RESPONSE_FIELDS rather than FIELDS.
        val data2 = CommunitySearchUserAndAdsQuery.User.RESPONSE_FIELDS
        writer.writeString(data2[0], data.__typename)
        // Edges are written at index 1, before pageInfo, following the order of RESPONSE_FIELDS;
        // each element goes to the closure.
        writer.writeList(data2[1], data.edges, CommunitySearchUserAndAdsQueryUserMarshallerClosure1x1)
        // pageInfo is wrapped without a null check, so it must be non-null here. Index 2 must stay
        // the pageInfo field.
        writer.writeObject(data2[2], ParentObjectMarshaller(data.pageInfo))
    }
}
