/*
 * Writes a UserMerging result from BindMobilePhoneBySmsMutation into a response writer. It writes
 * two strings and then two nested objects, each nested object through its own marshaller, all
 * matched by position to RESPONSE_FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemMarshaller7(
    val data: BindMobilePhoneBySmsMutation.UserMerging
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = BindMobilePhoneBySmsMutation.UserMerging.RESPONSE_FIELDS
        writer.writeString(
            fields[0],
            data.__typename
        )
        writer.writeString(
            fields[1],
            data.objectId
        )
        // When a property is null, the marshaller is null, so no child marshaller is created for
        // targetUser or user.
        writer.writeObject(
            fields[2],
            data.targetUser
                ?.let { BindMobilePhoneBySmsTargetUserMarshaller(it) }
        )
        writer.writeObject(
            fields[3],
            data.user
                ?.let { ObjectMarshaller(it) }
        )
    }
}
