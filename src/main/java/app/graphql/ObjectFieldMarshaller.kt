package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes the typename, then newComment as a nested object, or null when absent.
 */
class ObjectFieldMarshaller(val data: FleaMarketCommentsQuery.FleaMarket) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(FleaMarketCommentsQuery.FleaMarket.RESPONSE_FIELDS[0], data.typename)
        writer.writeObject(
            FleaMarketCommentsQuery.FleaMarket.RESPONSE_FIELDS[1],
            data.newComment?.let(::NewCommentMarshaller)
        )
    }

}
