/*
 * Writes the fragments of a PublicCommunity.User by passing a CommunityUserInfoMarshaller to
 * writeFragment. It adds no fields of its own.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ReferCommentMarshaller(val userFragments: PublicCommunity.User.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        CommunityUserInfoMarshaller(userFragments.communityUserInfo).let { writer.writeFragment(it) }
    }
}
