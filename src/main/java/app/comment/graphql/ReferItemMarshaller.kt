package app.comment.graphql

/**
 * The typename is written before the fragment, using the same writer for both.
 */
class ReferItemMarshaller(val user: PublicCommunity.User) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(PublicCommunity.User.FIELDS[0], user.typename)
        ReferCommentMarshaller(user.fragments).a(writer)
    }
}
