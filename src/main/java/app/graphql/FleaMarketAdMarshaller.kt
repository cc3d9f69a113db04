/*
 * Writes a FleaMarketAdData into a response writer, putting its typename and its media list at
 * positions 0 and 1 of responseFields.
 */
package app.graphql

import com.taldavan.graphql.FleaMarketAdQueryFleaMarketAdMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FleaMarketAdMarshaller(
    val data: FleaMarketAdQuery.FleaMarketAdData
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = FleaMarketAdQuery.FleaMarketAdData.responseFields
        writer.writeString(
            fields[0],
            data.typename
        )
        // The items of medias are written one by one through
        // FleaMarketAdQueryFleaMarketAdMarshallerClosure1x1.
        writer.writeList(
            fields[1],
            data.medias,
            FleaMarketAdQueryFleaMarketAdMarshallerClosure1x1
        )
    }
}
