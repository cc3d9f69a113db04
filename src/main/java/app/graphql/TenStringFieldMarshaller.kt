package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The field order follows UserOrderOptionCode.FIELDS, which differs from the MktOption2 order; do
 * not reuse indices across them.
 */
class TenStringFieldMarshaller(val data: UserOrderOptionCode) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserOrderOptionCode.FIELDS[0], data.typename)
        writer.writeString(UserOrderOptionCode.FIELDS[1], data.cnDescription)
        writer.writeString(UserOrderOptionCode.FIELDS[2], data.cnOptionType)
        writer.writeString(UserOrderOptionCode.FIELDS[3], data.cnTitle)
        writer.writeString(UserOrderOptionCode.FIELDS[4], data.code)
        writer.writeString(UserOrderOptionCode.FIELDS[5], data.description)
        writer.writeString(UserOrderOptionCode.FIELDS[6], data.objectId)
        writer.writeString(UserOrderOptionCode.FIELDS[7], data.optionType)
        writer.writeString(UserOrderOptionCode.FIELDS[8], data.optionValue)
        writer.writeString(UserOrderOptionCode.FIELDS[9], data.title)
    }

}
