/*
 * Writes a FleaMarketCommentsQuery.FleaMarket into a ResponseWriter: __typename as a string, then
 * newComment through NewCommentMarshaller, or a null object when newComment is absent.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ObjectFieldMarshaller(val data: FleaMarketCommentsQuery.FleaMarket) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(FleaMarketCommentsQuery.FleaMarket.FIELDS[0], data.__typename)
        writer.writeObject(
            FleaMarketCommentsQuery.FleaMarket.FIELDS[1],
            data.newComment?.let(::NewCommentMarshaller)
        )
    }

}
