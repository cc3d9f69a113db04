/*
 * Serializes a BaseComment into a ResponseWriter. Scalars and timestamps are written directly, the
 * images list goes through a per-element closure, and the replyTo and user objects are wrapped in
 * ReplyToMarshaller and UserMarshaller.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.fragment.BaseCommentMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a BaseComment back out in FIELDS order; each write uses the entry at the same index that
 * describes that property.
 */
class PublicCommunityMarshaller(
    private val community: BaseComment
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(BaseComment.FIELDS[0], this.community.__typename)
        writer.writeString(BaseComment.FIELDS[1], this.community.content)
        // The cast is required because writeCustom takes a CustomTypeField. It holds only while
        // BaseComment.FIELDS[2] is declared as a custom type, and the same applies to index 9.
        writer.writeCustom(BaseComment.FIELDS[2] as ResponseField.CustomTypeField, this.community.createdAt)
        writer.writeString(BaseComment.FIELDS[3], this.community.imageUrl)
        writer.writeList(BaseComment.FIELDS[4], this.community.images, BaseCommentMarshallerClosure1x1)
        writer.writeBoolean(BaseComment.FIELDS[5], this.community.isLike)
        writer.writeInt(BaseComment.FIELDS[6], this.community.likeCount)
        writer.writeString(BaseComment.FIELDS[7], this.community.objectId)
        // A null replyTo passes a null marshaller instead of building one, and user at index 10
        // follows the same rule.
        writer.writeObject(BaseComment.FIELDS[8], this.community.replyTo?.let { ReplyToMarshaller(it) })
        writer.writeCustom(BaseComment.FIELDS[9] as ResponseField.CustomTypeField, this.community.updatedAt)
        writer.writeObject(BaseComment.FIELDS[10], this.community.user?.let { UserMarshaller(it) })
    }
}
