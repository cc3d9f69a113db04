/*
 * Writes a CommunitySearchUserAndAdsQuery.PageInfo by writing __typename, then passing the same
 * writer to ScalarValueMarshaller, which writes the fragment fields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ParentObjectMarshaller(val data: CommunitySearchUserAndAdsQuery.PageInfo) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CommunitySearchUserAndAdsQuery.PageInfo.RESPONSE_FIELDS[0], data.__typename)
        ScalarValueMarshaller(data.fragments).marshal(writer)
    }

}
