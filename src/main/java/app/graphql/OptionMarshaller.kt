package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes User fields by position, so reordering User.FIELDS would put values under the wrong keys.
 */
class OptionMarshaller(private val option: User) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(User.responseFields[0], option.__typename)
        writer.writeString(User.responseFields[1], option.objectId)
        writer.writeString(User.responseFields[2], option.nickname)
        writer.writeString(User.responseFields[3], option.avatarUrl)
    }
}
