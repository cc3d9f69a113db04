/*
 * Writes one edge of the flea-market listing connection and hands its node to
 * FleaMarketNodeMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a FleaMarketQuery.Edge in FIELDS order: __typename, cursor, then the node (null stays null).
 */
class FleaMarketEdgeMarshaller(val edge: FleaMarketQuery.Edge) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(FleaMarketQuery.Edge.FIELDS[0], edge.__typename)
        writer.writeString(FleaMarketQuery.Edge.FIELDS[1], edge.cursor)
        // let creates the nested marshaller only for a non-null node, and the writer then runs it
        // for the object field.
        writer.writeObject(FleaMarketQuery.Edge.FIELDS[2], edge.node?.let { FleaMarketNodeMarshaller(it) })
    }
}
