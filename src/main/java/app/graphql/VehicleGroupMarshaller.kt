/*
 * Writes a VehicleGroupFields value back as a response object. Its typename goes into index 0 and
 * its title into index 1 of VehicleGroupFields.responseFields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VehicleGroupMarshaller(private val group: VehicleGroupFields) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = VehicleGroupFields.responseFields
        with(writer) {
            this?.writeString(fields[0], group.typename)
            this?.writeString(fields[1], group.title)
        }
    }
}
