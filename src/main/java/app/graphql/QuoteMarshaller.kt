package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each string field of the view in responseFields order; index positions must stay
 * aligned with that array.
 */
class QuoteMarshaller(
    val quote: ColorfulView
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ColorfulView.responseFields[0], quote.__typename)
        writer.writeString(ColorfulView.responseFields[1], quote.breakdownRear)
        writer.writeString(ColorfulView.responseFields[2], quote.airRoof)
        writer.writeString(ColorfulView.responseFields[3], quote.callRoof)
        writer.writeString(ColorfulView.responseFields[4], quote.front)
        writer.writeString(ColorfulView.responseFields[5], quote.normalRear)
    }
}
