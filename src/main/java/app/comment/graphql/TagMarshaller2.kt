/*
 * Writes a Tag2 into an Apollo ResponseWriter. Each of its five properties is paired with the
 * descriptor at the same position in Tag2.responseFields, and nullable properties may be written
 * as null.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class TagMarshaller2(val tag: Tag2) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Tag2.responseFields[0], tag.__typename)
        writer.writeString(Tag2.responseFields[1], tag.imageUrl)
        writer.writeString(Tag2.responseFields[2], tag.intro)
        writer.writeString(Tag2.responseFields[3], tag.objectId)
        writer.writeString(Tag2.responseFields[4], tag.tag)
    }

}
