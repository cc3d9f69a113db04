/*
 * Writes a ClearVehicleKeys result into an Apollo response writer. It takes the field descriptors
 * by position from RESPONSE_FIELDS, so index 0 must describe __typename and index 1 must describe
 * isOk.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ConfigMarshaller2(
    val data: ClearAllKeysMutation.ClearVehicleKeys
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = ClearAllKeysMutation.ClearVehicleKeys.RESPONSE_FIELDS
        writer.writeString(
            fields[0],
            data.__typename
        )
        writer.writeString(
            fields[1],
            data.isOk
        )
    }
}
