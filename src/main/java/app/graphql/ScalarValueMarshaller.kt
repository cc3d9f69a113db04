/*
 * Writes the pageInfo fragment of a CommunitySearchUserAndAdsQuery.PageInfo by passing that
 * fragment's own marshaller to writeFragment.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ScalarValueMarshaller(val data: CommunitySearchUserAndAdsQuery.PageInfo.Fragments) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(data.pageInfo.marshaller())
    }

}
