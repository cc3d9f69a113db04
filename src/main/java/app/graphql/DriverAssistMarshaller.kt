/*
 * Writes one driver-assist entry into a ResponseWriter as four string fields: type name, display
 * name, link and VIN.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Four strings in DriverAssist.FIELDS order; the indexes must follow that array.
 */
class DriverAssistMarshaller(
    private val driverAssist: DriverAssistQuery.DriverAssist,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // FIELDS is read once into a local, so all four writes index the same array.
        val fields = DriverAssistQuery.DriverAssist.FIELDS
        writer.writeString(fields[0], driverAssist.typename)
        writer.writeString(fields[1], driverAssist.name)
        writer.writeString(fields[2], driverAssist.gotoUrl)
        writer.writeString(fields[3], driverAssist.vin)
    }
}
