/*
 * Serializes the comment returned by CreateFleaMarketCommentMutation: its scalar fields, the
 * createdAt custom scalar, and two optional nested objects, replyTo and user. Each nested object
 * goes to its own marshaller, and every write is indexed by Comment.RESPONSE_FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes ChargingInfo fields in RESPONSE_FIELDS order; each index must match its field.
 */
class CreateFleaMarketCommentCommentMarshaller(val data: CreateFleaMarketCommentMutation.Comment) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CreateFleaMarketCommentMutation.Comment.RESPONSE_FIELDS[0], data.__typename)
        writer.writeString(CreateFleaMarketCommentMutation.Comment.RESPONSE_FIELDS[1], data.content)
        // The cast is needed because writeCustom takes a CustomTypeField; it fails if field 2 is
        // another kind.
        writer.writeCustom(CreateFleaMarketCommentMutation.Comment.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, data.createdAt)
        // objectId and replyUserName are plain strings at indexes 3 and 4, between the createdAt
        // custom scalar and the nested objects.
        writer.writeString(CreateFleaMarketCommentMutation.Comment.RESPONSE_FIELDS[3], data.objectId)
        writer.writeString(CreateFleaMarketCommentMutation.Comment.RESPONSE_FIELDS[4], data.replyUserName)
        // A null mediaBlock or searchResultData writes null without creating a nested marshaller.
        writer.writeObject(CreateFleaMarketCommentMutation.Comment.RESPONSE_FIELDS[5], data.replyTo?.let(::CreateFleaMarketCommentReplyToMarshaller))
        // user is the last field, at index 6, after replyTo; a null user is written as null
        // instead of creating a CreateFleaMarketCommentUserMarshaller.
        writer.writeObject(CreateFleaMarketCommentMutation.Comment.RESPONSE_FIELDS[6], data.user?.let(::CreateFleaMarketCommentUserMarshaller))
    }

}
