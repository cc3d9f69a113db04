/*
 * Parses one edge: a required type name and cursor, and an optional node delegated to
 * EdgeNodeReader.
 */
package com.taldavan.graphql

import app.graphql.Edge
import com.apollographql.apollo.api.internal.ResponseReader

object EdgeReader : (ResponseReader) -> Edge {

    override operator fun invoke(reader: ResponseReader): Edge {
        val fields = Edge.FIELDS
        val typename = reader.readString(fields[0])!!
        val cursor = reader.readString(fields[1])!!
        // A missing node is kept as null rather than rejected.
        val node = reader.readObject(fields[2], EdgeNodeReader)
        return Edge(typename, cursor, node)
    }
}
