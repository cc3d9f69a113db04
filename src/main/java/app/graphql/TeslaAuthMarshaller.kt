/*
 * Writes the auth record of the friendly error query back to response form as two strings: the
 * type name and friendlyErr.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes FriendlyErrQuery.TeslaAuth back out in fields order.
 */
class TeslaAuthMarshaller(val data: FriendlyErrQuery.TeslaAuth) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(FriendlyErrQuery.TeslaAuth.fields[0], data.__typename)
        writer.writeString(FriendlyErrQuery.TeslaAuth.fields[1], data.friendlyErr)
    }
}
