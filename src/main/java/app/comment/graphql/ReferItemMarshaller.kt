/*
 * Writes a PublicCommunity.User in two steps: __typename under User.FIELDS[0] first, then
 * ReferCommentMarshaller writes its fragments to the same writer.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ReferItemMarshaller(val user: PublicCommunity.User) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(PublicCommunity.User.FIELDS[0], user.__typename)
        ReferCommentMarshaller(user.fragments).marshal(writer)
    }
}
