/*
 * Serializes a BaseComment.Image. It writes __typename first, then the fragments through
 * ImageFragmentsMarshaller, all into the same writer and object.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ImageMarshaller(val image: BaseComment.Image) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(BaseComment.Image.FIELDS.get(0), image.__typename)
        ImageFragmentsMarshaller(image.fragments).marshal(writer)
    }
}
