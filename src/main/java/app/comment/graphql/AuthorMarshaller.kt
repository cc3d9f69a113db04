/*
 * Writes a PublicCommunity.Image2 into a ResponseWriter. It writes the __typename under FIELDS[0]
 * first, then ImageFragmentsMarshaller2 writes its fragments to the same writer.
 */
package app.comment.graphql

import app.comment.graphql.PublicCommunity
import app.comment.graphql.ImageFragmentsMarshaller2
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class AuthorMarshaller(val author: PublicCommunity.Image2) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(PublicCommunity.Image2.FIELDS[0], author.__typename)
        ImageFragmentsMarshaller2(author.fragments).marshal(writer)
    }
}
