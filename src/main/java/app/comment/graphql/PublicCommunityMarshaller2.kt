/*
 * Writes a whole PublicCommunity into a ResponseWriter, making one call for each entry of
 * PublicCommunity.FIELDS from index 0 to 17. Scalars go straight to the writer, and nested objects
 * are delegated to AuthorInfoMarshaller and ReferItemMarshaller. The three lists use the closure
 * objects from the fragment package as item writers. The index used for each property must match
 * the field declared at that position in FIELDS.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.fragment.PublicCommunityMarshallerClosure1x1
import com.taldavan.graphql.fragment.PublicCommunityMarshallerClosure1x2
import com.taldavan.graphql.fragment.PublicCommunityMarshallerClosure1x3
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class PublicCommunityMarshaller2(val publicCommunity: PublicCommunity) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(PublicCommunity.FIELDS[0], publicCommunity.__typename)
        writer.writeInt(PublicCommunity.FIELDS[1], publicCommunity.commentCount)
        writer.writeString(PublicCommunity.FIELDS[2], publicCommunity.content)
        // contentType is written as its rawValue string, or as null when the property itself is
        // null.
        writer.writeString(
                PublicCommunity.FIELDS[3],
                publicCommunity.contentType?.rawValue
        )
        // newCoverImage here, and user further down, are wrapped in a marshaller only when
        // non-null. When either is null, the object field is written as null.
        writer.writeObject(
                PublicCommunity.FIELDS[4],
                publicCommunity.newCoverImage?.let { AuthorInfoMarshaller(it) }
        )
        // Dates go through writeCustom, which needs the field cast to
        // ResponseField.CustomTypeField. The cast throws ClassCastException if FIELDS[5] or
        // FIELDS[14] is declared as any other field type.
        writer.writeCustom(
                PublicCommunity.FIELDS[5] as ResponseField.CustomTypeField,
                publicCommunity.createdAt
        )
        writer.writeList(
                PublicCommunity.FIELDS[6],
                publicCommunity.images,
                PublicCommunityMarshallerClosure1x1
        )
        writer.writeBoolean(
                PublicCommunity.FIELDS[7],
                publicCommunity.isCollected
        )
        writer.writeBoolean(PublicCommunity.FIELDS[8], publicCommunity.isLike)
        writer.writeInt(PublicCommunity.FIELDS[9], publicCommunity.likeCount)
        writer.writeString(PublicCommunity.FIELDS[10], publicCommunity.objectId)
        writer.writeInt(PublicCommunity.FIELDS[11], publicCommunity.reads)
        writer.writeString(PublicCommunity.FIELDS[12], publicCommunity.shareImageUrl)
        writer.writeString(PublicCommunity.FIELDS[13], publicCommunity.title)
        writer.writeCustom(
                PublicCommunity.FIELDS[14] as ResponseField.CustomTypeField,
                publicCommunity.updatedAt
        )
        writer.writeObject(
                PublicCommunity.FIELDS[15],
                publicCommunity.user?.let { ReferItemMarshaller(it) }
        )
        writer.writeList(
                PublicCommunity.FIELDS[16],
                publicCommunity.videoUrls,
                PublicCommunityMarshallerClosure1x2
        )
        writer.writeList(
                PublicCommunity.FIELDS[17],
                publicCommunity.videos,
                PublicCommunityMarshallerClosure1x3
        )
    }
}
