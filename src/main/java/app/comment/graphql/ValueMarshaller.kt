/*
 * Writes NewCoverImage fragments by asking the image fragment for its own marshaller() and passing
 * that to writeFragment. No other field is written.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ValueMarshaller(val newCoverImageFragments: PublicCommunity.NewCoverImage.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        newCoverImageFragments.image.marshaller().let { writer.writeFragment(it) }
    }
}
