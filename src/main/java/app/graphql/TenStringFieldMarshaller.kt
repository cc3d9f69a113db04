/*
 * Writes a UserOrderOptionCode into a ResponseWriter as ten string fields, each paired with the
 * ResponseField at the same position in UserOrderOptionCode.RESPONSE_FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class TenStringFieldMarshaller(val data: UserOrderOptionCode) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserOrderOptionCode.RESPONSE_FIELDS[0], data.__typename)
        writer.writeString(UserOrderOptionCode.RESPONSE_FIELDS[1], data.cnDescription)
        writer.writeString(UserOrderOptionCode.RESPONSE_FIELDS[2], data.cnOptionType)
        writer.writeString(UserOrderOptionCode.RESPONSE_FIELDS[3], data.cnTitle)
        writer.writeString(UserOrderOptionCode.RESPONSE_FIELDS[4], data.code)
        writer.writeString(UserOrderOptionCode.RESPONSE_FIELDS[5], data.description)
        writer.writeString(UserOrderOptionCode.RESPONSE_FIELDS[6], data.objectId)
        writer.writeString(UserOrderOptionCode.RESPONSE_FIELDS[7], data.optionType)
        // Unlike MktOption, this type carries optionValue and no defaultTitle, so index 8 must be
        // the optionValue entry of RESPONSE_FIELDS.
        writer.writeString(UserOrderOptionCode.RESPONSE_FIELDS[8], data.optionValue)
        writer.writeString(UserOrderOptionCode.RESPONSE_FIELDS[9], data.title)
    }

}
