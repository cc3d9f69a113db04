/*
 * Serializes the outer payload of CreateFleaMarketCommentMutation: the type name at index 0, then
 * the created comment at index 1, which CreateFleaMarketCommentCommentMarshaller writes in full.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CreateFleaMarketCommentMarshaller(val value: CreateFleaMarketCommentMutation.CreateFleaMarketComment) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        val fields = CreateFleaMarketCommentMutation.CreateFleaMarketComment.RESPONSE_FIELDS
        writer.writeString(fields[0], value.__typename)
        // Reading comment into a local means the null check and the nested constructor both use
        // the same value.
        val comment = value.comment
        // A null comment writes null instead of invoking the nested marshaller.
        writer.writeObject(fields[1], comment?.let { CreateFleaMarketCommentCommentMarshaller(it) })
    }
}
