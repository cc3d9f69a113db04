/*
 * Reads one Edge of CommunitySearchUserQuery. It takes the typename and cursor as strings and
 * reads the node object through NodeReader.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

object CommunitySearchUserQueryEdgeReader : Function1<ResponseReader, Edge> {
    override fun invoke(reader: ResponseReader): Edge {
        val it = reader
        // The typename is required, and the !! throws when it is absent.
        val __typename = it.readString(Edge.FIELDS[0])!!
        // Cursor is required for pagination and throws if absent; node is read as nullable.
        val cursor = it.readString(Edge.FIELDS[1])!!
        val node = it.readObject(
            Edge.FIELDS[2]) { reader ->
            NodeReader.invoke(reader)
        }
        // The Edge is built in the same order as FIELDS: typename, cursor, node.
        return app.graphql.CommunitySearchUserQuery.Edge(
            __typename, cursor, node
        )
    }
}
