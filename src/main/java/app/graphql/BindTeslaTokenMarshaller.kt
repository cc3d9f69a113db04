/*
 * Writes BindTeslaTokenMutation.BindTeslaToken into a ResponseWriter as two fields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes BindTeslaTokenMutation.BindTeslaToken back out in FIELDS order.
 */
class BindTeslaTokenMarshaller(val data: BindTeslaTokenMutation.BindTeslaToken) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(BindTeslaTokenMutation.BindTeslaToken.FIELDS[0], data.__typename)
        // isOk goes through writeBoolean at index 1, right after the typename string.
        writer.writeBoolean(BindTeslaTokenMutation.BindTeslaToken.FIELDS[1], data.isOk)
    }
}
