/*
 * Writes a FleaMarketQuery.User into a response writer. The typename goes into FIELDS[0], and then
 * the userInfo fragment's own marshaller adds that fragment's fields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.comment.graphql.UserFragmentsMarshaller

class ListMarshaller(
    val data: FleaMarketQuery.User
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            FleaMarketQuery.User.FIELDS[0],
            data.__typename
        )
        // The fragments are written into the same response object
        writer.writeFragment(data.fragments.userInfo.marshaller())
    }
}
