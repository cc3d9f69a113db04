/*
 * Writes a community search product by passing its ads fragment to AdsMarshaller through
 * writeFragment, so the fragment's fields go into the enclosing writer.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ConditionMarshaller(val value: CommunitySearchUserAndAdsQuery.Product.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(app.comment.graphql.AdsMarshaller(value.ads))
    }

}
