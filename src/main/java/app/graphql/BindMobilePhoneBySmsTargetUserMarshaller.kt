/*
 * Writes a BindMobilePhoneBySmsMutation.TargetUser into a ResponseWriter as three string fields.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.BindMobilePhoneBySmsMutation.TargetUser

/**
 * The TargetUser held in coordinate is only read, so marshal gives the same output each time it
 * runs.
 */
class BindMobilePhoneBySmsTargetUserMarshaller(val coordinate: TargetUser) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Index 0 is typename, 1 is avatarUrl and 2 is nickname, in FIELDS order.
        val fields: Array<ResponseField> = TargetUser.RESPONSE_FIELDS
        writer.writeString(fields[0], this.coordinate.__typename)
        writer.writeString(fields[1], this.coordinate.avatarUrl)
        writer.writeString(fields[2], this.coordinate.nickname)
    }
}
