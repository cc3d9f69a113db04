/*
 * Called by TagMarshaller after it writes __typename. The fragment goes through writeFragment, so
 * no field of Tag.Fragments is written directly.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Delegates the Tag2 fragment to TagMarshaller2.
 */
class TagFragmentsMarshaller(val fragments: Tag.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        TagMarshaller2(fragments.tag).let { writer.writeFragment(it) }
    }
}
