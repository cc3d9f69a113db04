/*
 * Writes a StockAdQuery.StockAd into a ResponseWriter: its typename, its display rule as text, and
 * its media list, each matched by position against responseFields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.StockAdQueryStockAdMarshallerClosure1x1

class StockAdMarshaller(
    private val stockAd: StockAdQuery.StockAd,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = StockAdQuery.StockAd.responseFields
        writer.writeString(fields[0], stockAd.__typename)
        // The rule is written as its rawValue, and a null displayRule writes null for this field.
        writer.writeString(fields[1], stockAd.displayRule?.rawValue)
        // The imported list writer passed as the third argument writes each element of medias.
        writer.writeList(fields[2], stockAd.medias, StockAdQueryStockAdMarshallerClosure1x1)
    }
}
