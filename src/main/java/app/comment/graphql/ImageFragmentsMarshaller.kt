/*
 * Writes an image's fragment data by passing the marshaller that Image2 itself supplies to
 * writeFragment on the current writer.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ImageFragmentsMarshaller(val imageFragments: BaseComment.Image.Fragments) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(imageFragments.image.marshaller())
    }
}
