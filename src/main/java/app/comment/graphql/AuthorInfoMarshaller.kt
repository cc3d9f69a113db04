package app.comment.graphql

/**
 * The typename comes from FIELDS index 0. The fragment fields are then written through
 * ValueMarshaller on the same writer.
 */
class AuthorInfoMarshaller(val newCoverImage: PublicCommunity.NewCoverImage) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(PublicCommunity.NewCoverImage.FIELDS[0], newCoverImage.typename)
        ValueMarshaller(newCoverImage.fragments).a(writer)
    }
}
