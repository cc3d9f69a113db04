package app.comment.graphql

/**
 * Delegates the whole object to the image fragment's own marshaller rather than writing fields
 * here.
 */
class ValueMarshaller(val newCoverImageFragments: PublicCommunity.NewCoverImage.NewCoverImageFragments) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        newCoverImageFragments.image.marshaller().let { writer.d(it) }
    }
}
