/*
 * Serializes an UpdateMobilePhoneBySmsMutation.UpdateMobilePhoneBySms result into an Apollo
 * ResponseWriter.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes UpdateMobilePhoneBySmsMutation.UpdateMobilePhoneBySms back out in FIELDS order.
 */
class UpdateMobilePhoneBySmsMarshaller(val data: UpdateMobilePhoneBySmsMutation.UpdateMobilePhoneBySms) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UpdateMobilePhoneBySmsMutation.UpdateMobilePhoneBySms.FIELDS[0], data.__typename)
        // isOk is the only non-string value; it goes out through writeBoolean at index 1, after
        // the type name at index 0.
        writer.writeBoolean(UpdateMobilePhoneBySmsMutation.UpdateMobilePhoneBySms.FIELDS[1], data.isOk)
    }
}
