package app.comment.graphql

/**
 * Each index must line up with CommentUserInfo.responseFields, or values end up under the wrong
 * key.
 */
class CommentUserInfoMarshaller(val commentUserInfo: CommentUserInfo) : e.j.a.i.s.l {

    override fun a(writer: e.j.a.i.s.r) {
        writer.c(CommentUserInfo.responseFields[0], this.commentUserInfo.__typename)
        writer.c(CommentUserInfo.responseFields[1], this.commentUserInfo.avatarUrl)
        writer.c(CommentUserInfo.responseFields[2], this.commentUserInfo.nickname)
        writer.c(CommentUserInfo.responseFields[3], this.commentUserInfo.objectId)
        writer.c(CommentUserInfo.responseFields[4], this.commentUserInfo.subtitle)
        writer.c(CommentUserInfo.responseFields[5], this.commentUserInfo.vflagSmallImageUrl)
        val responseField = CommentUserInfo.responseFields[6]
        val level = this.commentUserInfo.level
        // A null level passes null instead of a marshaller, so no nested object is built.
        writer.f(responseField, level?.let { CoverImageMarshaller(it) })
    }
}
