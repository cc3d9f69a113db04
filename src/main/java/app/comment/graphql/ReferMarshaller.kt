/*
 * Writes a Refer in two steps: __typename under Refer.responseFields[0] first, then
 * ReferFragmentsMarshaller writes the Refers fragment to the same writer.
 */
package app.comment.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ReferMarshaller(val refer: Refer) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Refer.responseFields[0], refer.__typename)
        ReferFragmentsMarshaller(refer.fragments).marshal(writer)
    }
}
