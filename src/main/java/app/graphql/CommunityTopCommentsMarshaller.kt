/*
 * Writes a CommunityTopComment with __typename first, then has TopCommentsMarshaller fill in the
 * fields carried by its fragments, using the FIELDS array of CommunityTopComment only for the type
 * name.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.CommunityTopCommentsQuery

class CommunityTopCommentsMarshaller(val data: CommunityTopCommentsQuery.CommunityTopComment) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        CommunityTopCommentsQuery.CommunityTopComment.FIELDS.let { _FIELDS ->
            writer.writeString(_FIELDS[0], data.__typename)
            // Fragments are written into the same writer, not as a nested object
            TopCommentsMarshaller(data.fragments).marshal(writer)
        }
    }
}
