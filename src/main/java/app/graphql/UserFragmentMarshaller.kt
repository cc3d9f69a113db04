/*
 * Writes a created comment's user fragments by handing the userInfo fragment's own marshaller to
 * the writer as a fragment.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class UserFragmentMarshaller(private val data: CreateFleaMarketCommentMutation.User.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(data.userInfo.marshaller())
    }
}
