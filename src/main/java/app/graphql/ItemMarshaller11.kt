/*
 * Serializes one auth-host object from the host query into an Apollo ResponseWriter, writing four
 * string values each against the ResponseField at the matching FIELDS index.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemMarshaller11(private val data: TeslaApiHostQuery.TeslaAuth) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // Each FIELDS slot must describe the value written after it, so reordering FIELDS alone
        // would mislabel data.
        with(TeslaApiHostQuery.TeslaAuth.FIELDS[0]) {
            writer.writeString(this, data.__typename)
        }
        with(TeslaApiHostQuery.TeslaAuth.FIELDS[1]) {
            writer.writeString(this, data.apiHost)
        }
        with(TeslaApiHostQuery.TeslaAuth.FIELDS[2]) {
            writer.writeString(this, data.vehicleCommandProtocolProxy)
        }
        with(TeslaApiHostQuery.TeslaAuth.FIELDS[3]) {
            writer.writeString(this, data.setUpVirtualKeyLink)
        }
        }
}
