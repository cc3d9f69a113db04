/*
 * Writes PublicCommunity.Image2 fragment data by passing the writer the image fragment's own
 * marshaller, which emits that fragment's fields.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ImageFragmentsMarshaller2(
    private val fragments: PublicCommunity.Image2.Fragments
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(fragments.image.marshaller())
    }
}
