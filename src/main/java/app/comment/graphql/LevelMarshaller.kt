/*
 * Writes the four values of a CommunityUserInfo.Level into a ResponseWriter, pairing each with the
 * descriptor at the same index in Level.responseFields. CommunityUserInfoMarshaller creates it for
 * the level field.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class LevelMarshaller(val level: CommunityUserInfo.Level) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = CommunityUserInfo.Level.responseFields
        writer.writeString(fields[0], level.__typename)
        writer.writeString(fields[1], level.desc)
        writer.writeInt(fields[2], level.value)
        writer.writeString(fields[3], level.icon)

    }

}
