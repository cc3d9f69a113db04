package app.comment.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Typename is written before the fragment so both land in one object.
 */
class ImageMarshaller(val image: BaseComment.Image) : l {

    override fun a(writer: r) {
        writer.c(BaseComment.Image.FIELDS.get(0), image.__typename)
        ImageFragmentsMarshaller(image.fragments).a(writer)
    }
}
