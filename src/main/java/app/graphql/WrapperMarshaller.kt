/*
 * Writes a PageInfo fragment wrapper by taking the pageInfo fragment's own marshaller and handing
 * it to writeFragment, which then writes the fragment's fields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.CommunityCommentsQuery.PageInfo.Fragments

class WrapperMarshaller(val wrapper: Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val it: ResponseFieldMarshaller = this.wrapper.pageInfo.marshaller();
        writer.writeFragment(it)
    }
}
