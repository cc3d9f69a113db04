/*
 * Writes a Product back out: first its __typename under the first RESPONSE_FIELDS entry, then its
 * fragments through ConditionMarshaller on the same writer.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FieldsMarshaller(val data: CommunitySearchUserAndAdsQuery.Product) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CommunitySearchUserAndAdsQuery.Product.RESPONSE_FIELDS[0], data.__typename)
        ConditionMarshaller(data.fragments).marshal(writer)
    }
}
