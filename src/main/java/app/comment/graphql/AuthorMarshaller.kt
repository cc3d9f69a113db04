package app.comment.graphql

import app.comment.graphql.PublicCommunity
import app.comment.graphql.ImageFragmentsMarshaller2

/**
 * Writes the typename first, then hands the same writer to the fragment marshaller, so both land
 * in one object.
 */
class AuthorMarshaller(val author: PublicCommunity.Image2) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(PublicCommunity.Image2.FIELDS[0], author.typename)
        ImageFragmentsMarshaller2(author.fragments).a(writer)
    }
}
