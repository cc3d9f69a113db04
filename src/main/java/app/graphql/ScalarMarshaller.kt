/*
 * Writes a page-info fragment by handing the whole job to the marshaller of the pageInfo held in
 * the given PageInfo.Fragments.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.CommunitySearchQuery.PageInfo

class ScalarMarshaller(val scalar: PageInfo.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(scalar.pageInfo.marshaller())
    }
}
