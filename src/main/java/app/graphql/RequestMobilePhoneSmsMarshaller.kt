/*
 * Writes the SMS request mutation's result back to response form as a type name string and an isOk
 * Boolean.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes RequestMobilePhoneSmsMutation.RequestMobilePhoneSms back out in FIELDS order.
 */
class RequestMobilePhoneSmsMarshaller(val data: RequestMobilePhoneSmsMutation.RequestMobilePhoneSms) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(RequestMobilePhoneSmsMutation.RequestMobilePhoneSms.FIELDS[0], data.typename)
        // writeBoolean requires FIELDS[1] to be declared as a Boolean field.
        writer.writeBoolean(RequestMobilePhoneSmsMutation.RequestMobilePhoneSms.FIELDS[1], data.isOk)
    }
}
