/*
 * Writes a CommunityUserInfo into an Apollo ResponseWriter, one value per entry of
 * CommunityUserInfo.responseFields, taking each descriptor by its index.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CommunityUserInfoMarshaller(val communityUserInfo: CommunityUserInfo) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        with(communityUserInfo) {
            val fields = CommunityUserInfo.responseFields
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], avatarUrl)
            writer.writeString(fields[2], nickname)
            writer.writeString(fields[3], objectId)
            writer.writeString(fields[4], subtitle)
            writer.writeString(fields[5], vflagSmallImageUrl)
            writer.writeBoolean(fields[6], isFollowing)
            // When level is null, let yields null, so no LevelMarshaller is built and null is
            // passed as the marshaller. Otherwise the nested Level writes its own fields.
            writer.writeObject(fields[7], level?.let { LevelMarshaller(it) })

        }

    }

}
