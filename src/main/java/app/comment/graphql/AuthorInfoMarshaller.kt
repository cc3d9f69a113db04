/*
 * Writes a PublicCommunity.NewCoverImage into an Apollo ResponseWriter. It writes the __typename
 * under FIELDS[0] first, then ValueMarshaller writes its fragments to the same writer.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class AuthorInfoMarshaller(val newCoverImage: PublicCommunity.NewCoverImage) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(PublicCommunity.NewCoverImage.FIELDS[0], newCoverImage.__typename)
        ValueMarshaller(newCoverImage.fragments).marshal(writer)
    }
}
