/*
 * Writes a seller's fragment data into a response by delegating to that fragment's own marshaller;
 * it adds no fields itself.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FleaMarketSellerFragmentsMarshaller(val data: FleaMarketSellerQuery.FleaMarketSeller.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(data.fragment.marshaller())
    }
}
