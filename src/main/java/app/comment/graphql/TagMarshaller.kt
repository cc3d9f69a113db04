/*
 * Writes a Tag in two steps: __typename under Tag.responseFields[0] first, then
 * TagFragmentsMarshaller writes its Tag2 fragment to the same writer.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class TagMarshaller(val tag: Tag) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Tag.responseFields[0], tag.__typename)
        TagFragmentsMarshaller(tag.fragments).marshal(writer)
    }
}
