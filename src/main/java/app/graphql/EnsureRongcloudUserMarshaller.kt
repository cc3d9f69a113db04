/*
 * Writes the result of the messaging-token mutation as a type name string followed by a nested
 * user object whose fields SimpleMarshaller writes.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The rongcloudUser object is delegated to its own marshaller, or written as null.
 */
class EnsureRongcloudUserMarshaller(
    private val ensureRongcloudUser: RongIMTokenMutation.EnsureRongcloudUser,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // FIELDS is cached locally; index 0 is the string field and index 1 is the object field.
        val fields = RongIMTokenMutation.EnsureRongcloudUser.FIELDS
        writer.writeString(fields[0], ensureRongcloudUser.__typename)
        writer.writeObject(fields[1], ensureRongcloudUser.rongcloudUser?.let { SimpleMarshaller(it) })
    }
}
