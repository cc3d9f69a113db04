/*
 * Writes a nullable list of Edge values through a list item writer, producing one object per
 * element with typename, cursor and node fields.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserQuery.Edge
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.NestedDataMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

object CommunitySearchUserQueryUserMarshallerClosure1x1 : Function2<List<Edge?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, and a null edge passes null to writeObject instead of a
        // marshaller.
        list?.forEach { listItemWriter.writeObject(
            it?.let { edge ->
                ResponseFieldMarshaller { w ->
                    w.writeString(Edge.FIELDS[0], edge.__typename)
                    w.writeString(Edge.FIELDS[1], edge.cursor)
                    // The node gets a NestedDataMarshaller only when present; otherwise null is
                    // written for that field.
                    w.writeObject(Edge.FIELDS[2], edge.node?.let { NestedDataMarshaller(it) })
                }
            }) }
    }
}
