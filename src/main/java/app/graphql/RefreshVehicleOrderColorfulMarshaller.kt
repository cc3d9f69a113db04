/*
 * Writes one colourful image set of a refreshed vehicle order back to response form as six
 * strings: the type name, then the breakdownRear, airRoof, callRoof, front and normalRear images.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Each value goes to the field at the same index in RefreshVehicleOrderQuery.Colorful.RESPONSE_FIELDS; reordering either
 * side pairs names with the wrong values.
 */
class RefreshVehicleOrderColorfulMarshaller(private val data: RefreshVehicleOrderQuery.Colorful) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = RefreshVehicleOrderQuery.Colorful.RESPONSE_FIELDS
        with(writer) {
            this?.writeString(fields[0], data.__typename)
            this?.writeString(fields[1], data.breakdownRear)
            this?.writeString(fields[2], data.airRoof)
            // In this class callRoof sits at index 3, before front at index 4. The colourless
            // marshaller swaps those two positions.
            this?.writeString(fields[3], data.callRoof)
            this?.writeString(fields[4],data.front)
            this?.writeString(fields[5],data.normalRear)
        }
    }
}
