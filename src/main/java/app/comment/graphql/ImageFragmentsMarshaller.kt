package app.comment.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Delegates writing to the Image2 fragment's own marshaller.
 */
class ImageFragmentsMarshaller(val imageFragments: BaseComment.Image.Fragments) : l {

    override fun a(writer: r) {
        writer.d(imageFragments.image.marshaller())
    }
}
