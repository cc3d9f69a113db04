package app.comment.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Delegates all writing to the image fragment's own marshaller.
 */
class ImageFragmentsMarshaller2(
    private val fragments: PublicCommunity.Image.Fragments
) : l {
    override fun a(writer: r) {
        writer.d(fragments.image.marshaller())
    }
}
