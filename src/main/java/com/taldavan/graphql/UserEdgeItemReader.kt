/*
 * Reads one user edge. The type name and cursor are required, while the node is optional and
 * parsed by CommunitySearchUserAndAdsQueryEdgeNodeReader. The field order matches the edge
 * marshaller's writes.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserAndAdsQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

object UserEdgeItemReader : (ResponseReader) -> Edge {
    override fun invoke(reader: ResponseReader): Edge {
        val RESPONSE_FIELDS = Edge.RESPONSE_FIELDS
        return Edge(
          reader.readString(RESPONSE_FIELDS[0])!!, 
          reader.readString(RESPONSE_FIELDS[1])!!, 
          reader.readObject(RESPONSE_FIELDS[2], CommunitySearchUserAndAdsQueryEdgeNodeReader)
        )
    }

}
