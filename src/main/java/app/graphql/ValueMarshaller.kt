/*
 * Writes a RefreshUserLastOnlineTime result back to a response. The type name goes out as a string
 * and userLastOnlineAt through the custom-scalar path, which is why RESPONSE_FIELDS[1] is cast to
 * CustomTypeField.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ValueMarshaller(val value: RefreshUserLastOnlineTimeMutation.RefreshUserLastOnlineTime) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(RefreshUserLastOnlineTimeMutation.RefreshUserLastOnlineTime.RESPONSE_FIELDS[0], value.__typename)
        writer.writeCustom(RefreshUserLastOnlineTimeMutation.RefreshUserLastOnlineTime.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, value.userLastOnlineAt)
    }
}
