/*
 * Writes a BindMobilePhoneBySmsMutation.BindMobilePhoneBySms back to a ResponseWriter: typename,
 * then isBound, then the nested userMerging object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes the bind result in FIELDS order; userMerging is nested and becomes null when missing.
 */
class BindMobilePhoneBySmsMarshaller(
    private val bindMobilePhoneBySms: BindMobilePhoneBySmsMutation.BindMobilePhoneBySms,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = BindMobilePhoneBySmsMutation.BindMobilePhoneBySms.RESPONSE_FIELDS
        writer.writeString(fields[0], bindMobilePhoneBySms.__typename)
        writer.writeBoolean(fields[1], bindMobilePhoneBySms.isBound)
        // ItemMarshaller7 writes the fields of userMerging, and it is created only when
        // userMerging is present.
        writer.writeObject(fields[2], bindMobilePhoneBySms.userMerging?.let { ItemMarshaller7(it) })
    }
}
