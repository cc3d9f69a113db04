/*
 * Writes the three Refers properties into a ResponseWriter by their position in
 * Refers.responseFields. Only __typename is declared non-nullable, so nickname and objectId may be
 * written as null.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class RefersFragmentMarshaller(val refers: Refers) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val responseFields = Refers.responseFields
        writer.writeString(responseFields[0], refers.__typename)
        writer.writeString(responseFields[1], refers.nickname)
        writer.writeString(responseFields[2], refers.objectId)
    }
}
