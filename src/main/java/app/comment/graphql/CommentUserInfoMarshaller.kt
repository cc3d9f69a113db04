/*
 * Writes a CommentUserInfo back into a ResponseWriter. It uses the same responseFields indexes
 * that CommentUserInfo.invoke reads, so any reordering must be done in both places.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CommentUserInfoMarshaller(val commentUserInfo: CommentUserInfo) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CommentUserInfo.responseFields[0], this.commentUserInfo.__typename)
        writer.writeString(CommentUserInfo.responseFields[1], this.commentUserInfo.avatarUrl)
        writer.writeString(CommentUserInfo.responseFields[2], this.commentUserInfo.nickname)
        writer.writeString(CommentUserInfo.responseFields[3], this.commentUserInfo.objectId)
        writer.writeString(CommentUserInfo.responseFields[4], this.commentUserInfo.subtitle)
        writer.writeString(CommentUserInfo.responseFields[5], this.commentUserInfo.vflagSmallImageUrl)
        val responseField = CommentUserInfo.responseFields[6]
        val level = this.commentUserInfo.level
        // A null level is written as a null object. Otherwise the level is wrapped in
        // CoverImageMarshaller, which writes the nested object.
        writer.writeObject(responseField, level?.let { CoverImageMarshaller(it) })
    }
}
