/*
 * Writes a FleaMarketQuery.Post to Apollo's response writer field by field, using FIELDS indices 0
 * to 3 in order: __typename, then the edges list through a shared closure, then pageInfo through
 * ReviewMarshaller, and last totalCount.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.FleaMarketQueryPostMarshallerClosure1x1

class PostMarshaller2(val post: FleaMarketQuery.Post) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(FleaMarketQuery.Post.FIELDS[0], post.__typename)
        writer.writeList(
            FleaMarketQuery.Post.FIELDS[1],
            post.edges,
            FleaMarketQueryPostMarshallerClosure1x1
        )
        writer.writeObject(
            FleaMarketQuery.Post.FIELDS[2],
            post.pageInfo.let { ReviewMarshaller(it) }
        )
        writer.writeInt(FleaMarketQuery.Post.FIELDS[3], post.totalCount)
    }
}
