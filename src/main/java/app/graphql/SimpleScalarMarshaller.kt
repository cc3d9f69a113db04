/*
 * Follows the same pattern for CommunitiesQuery.PageInfo: the pageInfo fragment's own marshaller
 * is passed to writeFragment on the given writer.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class SimpleScalarMarshaller(val data: CommunitiesQuery.PageInfo.Fragments) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(data.pageInfo.marshaller())
    }

}
