package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Delegates the Tag2 fragment to Tag2Marshaller.
 */
class TagFragmentsMarshaller(val fragments: Tag.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        Tag2Marshaller(fragments.tag).let { writer.writeFragment(it) }
    }
}
