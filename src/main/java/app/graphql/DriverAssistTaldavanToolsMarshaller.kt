/*
 * Writes a tools node into a ResponseWriter. The writer gets a nested driver-assist object that
 * DriverAssistMarshaller fills in whenever that object is present.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a TaldavanTools node back out in the order of its FIELDS.
 */
class DriverAssistTaldavanToolsMarshaller(val node: DriverAssistQuery.TaldavanTools) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // The type name is written first, at index 0, matching the FIELDS order.
        writer.writeString(DriverAssistQuery.TaldavanTools.FIELDS[0], node.typename)
        // When driverAssist is null, a null object is written for FIELDS[1] and no nested
        // marshaller is created.
        writer.writeObject(
            DriverAssistQuery.TaldavanTools.FIELDS[1],
            node?.driverAssist?.let { DriverAssistMarshaller(it) }
        )
    }
}
