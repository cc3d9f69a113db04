/*
 * Writes an UnbindTeslaTokenMutation.UnbindTeslaToken result back to an Apollo ResponseWriter,
 * taking response fields by position from the lowercase fields array.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Only typename and isOk are written, matching the first two field entries.
 */
class UnbindTeslaTokenMarshaller(val data: UnbindTeslaTokenMutation.UnbindTeslaToken) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UnbindTeslaTokenMutation.UnbindTeslaToken.fields[0], data.__typename)
        // isOk goes through writeBoolean, so entry 1 must stay a boolean field.
        writer.writeBoolean(UnbindTeslaTokenMutation.UnbindTeslaToken.fields[1], data.isOk)
    }
}
