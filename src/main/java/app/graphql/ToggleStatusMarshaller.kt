/*
 * Writes a ToggleShareStationStatusMutation.ToggleShareStationStatus into a ResponseWriter, with
 * typename as a string and isOk as a boolean, placed by position in its RESPONSE_FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ToggleStatusMarshaller(
    private val toggleShareStationStatus: ToggleShareStationStatusMutation.ToggleShareStationStatus,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = ToggleShareStationStatusMutation.ToggleShareStationStatus.RESPONSE_FIELDS
        writer.writeString(fields[0], toggleShareStationStatus.__typename)
        // isOk is nullable, so a missing result is written as a null boolean.
        writer.writeBoolean(fields[1], toggleShareStationStatus.isOk)
    }
}
