package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Only __typename is written through FIELDS; every other value comes from the fragments.
 */
class NodeMarshaller(val node: PageInfo.Node) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(PageInfo.Node.FIELDS[0], node.__typename)
        // the fragment fields are written into the same object
        FragmentsMarshaller(node.fragments).marshal(writer)
    }
}
