/*
 * Writes a CommunitiesQuery.Node by writing its __typename first, then passing the same writer to
 * WrappedObjectMarshaller for its fragments.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ObjectWithNestedMarshaller(val data: CommunitiesQuery.Node) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CommunitiesQuery.Node.FIELDS[0], data.__typename)
        WrappedObjectMarshaller(data.fragments).marshal(writer)
    }

}
