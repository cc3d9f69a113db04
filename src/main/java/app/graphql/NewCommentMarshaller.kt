/*
 * Writes a FleaMarketCommentsQuery.NewComment back into a response in the order of its FIELDS
 * table: typename string, edges list, pageInfo object and total count.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.FleaMarketCommentsQueryNewCommentMarshallerClosure1x1

class NewCommentMarshaller(val input: FleaMarketCommentsQuery.NewComment) : ResponseFieldMarshaller {
    /**
     * Each FIELDS index must match the value written with it; pageInfo is dereferenced directly,
     * so it must be non-null, and its own marshaller writes the nested fields.
     */
    override fun marshal(writer: ResponseWriter) {
        (input).run {
            (FleaMarketCommentsQuery.NewComment.FIELDS[0]).let {
                writer.writeString(it, __typename)
            }
            // Each edge is written by the generated list writer closure.
            (FleaMarketCommentsQuery.NewComment.FIELDS[1]).let {
                writer.writeList(it, edges, FleaMarketCommentsQueryNewCommentMarshallerClosure1x1)
            }
            (FleaMarketCommentsQuery.NewComment.FIELDS[2]).let {
                writer.writeObject(it, pageInfo.marshaller())
            }
            (FleaMarketCommentsQuery.NewComment.FIELDS[3]).let {
                writer.writeInt(it, totalCount)
            }
        }
    }
}
