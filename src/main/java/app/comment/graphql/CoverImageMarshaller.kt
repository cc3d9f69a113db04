/*
 * Serializes a CommentUserInfo.Level into a ResponseWriter. It writes __typename, desc, value and
 * icon using the Level.responseFields entries at indices 0 through 3, so that array's order must
 * match these writes.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CoverImageMarshaller(
    private val cover: CommentUserInfo.Level
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CommentUserInfo.Level.responseFields[0], this.cover.__typename)
        writer.writeString(CommentUserInfo.Level.responseFields[1], this.cover.desc)
        writer.writeInt(CommentUserInfo.Level.responseFields[2], this.cover.value)
        writer.writeString(CommentUserInfo.Level.responseFields[3], this.cover.icon)
    }

}
