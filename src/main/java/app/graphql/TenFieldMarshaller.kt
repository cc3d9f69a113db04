package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The ten fields are written in the order of MktOption.FIELDS, so indexes 0 to 9 must keep
 * matching it; the localized and default variants are separate keys.
 */
class TenFieldMarshaller(private val data: MktOption) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = MktOption.FIELDS
        with(writer) {
            this?.writeString(fields[0], data.__typename)
            this?.writeString(fields[1], data.cnDescription)
            this?.writeString(fields[2], data.cnTitle)
            this?.writeString(fields[3], data.defaultTitle)
            this?.writeString(fields[4], data.code)
            this?.writeString(fields[5], data.description)
            this?.writeString(fields[6], data.objectId)
            this?.writeString(fields[7], data.title)
            this?.writeString(fields[8], data.optionType)
            this?.writeString(fields[9], data.cnOptionType)
        }
    }
}
