/*
 * Writes a Node to a response writer: its __typename first, under Node.FIELDS[0], and then its
 * fragments through WrappedObjectMarshaller on the same writer.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.CommunitiesQuery.Node

class CategoryMarshaller(private val category: Node) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Node.FIELDS[0], category.__typename)
        WrappedObjectMarshaller(category.fragments).marshal(writer)
    }
}
