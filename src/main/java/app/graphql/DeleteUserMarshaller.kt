/*
 * Writes a user-deletion result into Apollo's ResponseWriter as two fields, the type name and the
 * success flag.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes DeleteUserMutation.DeleteUser back out in FIELDS order.
 */
class DeleteUserMarshaller(val data: DeleteUserMutation.DeleteUser) : ResponseFieldMarshaller {
    /**
     * Reads only data and the static FIELDS array and keeps no state between calls.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(DeleteUserMutation.DeleteUser.FIELDS[0], data.typename)
        writer.writeBoolean(DeleteUserMutation.DeleteUser.FIELDS[1], data.isOk)
    }
}
