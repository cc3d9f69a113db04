package app.comment.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes a Level's typename, desc, value and icon using responseFields indices 0 to 3, so those
 * must keep that order.
 */
class CoverImageMarshaller(
    private val cover: CommentUserInfo.Level
) : l {
    override fun a(writer: r) {
        writer.c(CommentUserInfo.Level.responseFields[0], this.cover.typename)
        writer.c(CommentUserInfo.Level.responseFields[1], this.cover.desc)
        writer.e(CommentUserInfo.Level.responseFields[2], this.cover.value)
        writer.c(CommentUserInfo.Level.responseFields[3], this.cover.icon)
    }

}
