/*
 * Serializes the user object of a created comment. The import aliases
 * CreateFleaMarketCommentMutation.User as SearchResultData, and that alias is the type being
 * written.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.CreateFleaMarketCommentMutation.User as SearchResultData

/**
 * Writes the type name first and then delegates the remaining fields to the fragments marshaller
 * on the same writer.
 */
class CreateFleaMarketCommentUserMarshaller(val data: SearchResultData) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(SearchResultData.RESPONSE_FIELDS[0], data.__typename)
        // As in the replyTo marshaller, the userInfo fragment is written with no null check, so it
        // must be present.
        writer.writeFragment(data.fragments.userInfo.marshaller())
    }

}
