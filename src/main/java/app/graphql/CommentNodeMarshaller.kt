/*
 * Writes one flea market comment node into a ResponseWriter by index into the node's FIELDS array,
 * handing the nested reply and user objects to their own marshallers and the child comments to a
 * shared list closure.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.FleaMarketCommentsQueryNodeMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CommentNodeMarshaller(val value: FleaMarketCommentsQuery.Node) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = FleaMarketCommentsQuery.Node.FIELDS
        writer.writeString(fields[0], value.__typename)
        writer.writeList(fields[1], value.childComments, FleaMarketCommentsQueryNodeMarshallerClosure1x1)
        writer.writeString(fields[2], value.content)
        // createdAt is a custom scalar, so writeCustom needs the field at index 3 cast to
        // CustomTypeField; the cast throws if FIELDS holds another field type there.
        writer.writeCustom(fields[3] as ResponseField.CustomTypeField, value.createdAt)
        writer.writeString(fields[4], value.objectId)
        val replyTo = value.replyTo
        // A null replyTo writes a null object, and no marshaller is created for it.
        writer.writeObject(fields[5], replyTo?.let { FleaMarketCommentsNodeReplyToMarshaller(it) })
        writer.writeString(fields[6], value.replyUserName)
        val user = value.user
        writer.writeObject(fields[7], user?.let { FleaMarketCommentsNodeUserMarshaller(it) })
    }
}
