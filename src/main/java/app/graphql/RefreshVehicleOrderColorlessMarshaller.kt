/*
 * Writes one plain (colourless) image set of a refreshed vehicle order back to response form as
 * six string fields, from the type name through the normalRear image. Each write sits in a with
 * block whose receiver is the ResponseField at that index.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes the Colorless record back using RESPONSE_FIELDS indices 0 to 5, all as strings.
 */
class RefreshVehicleOrderColorlessMarshaller(private val data: RefreshVehicleOrderQuery.Colorless) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // Index order must match the declaration of RESPONSE_FIELDS; a reorder there silently
        // swaps values.
        with(RefreshVehicleOrderQuery.Colorless.RESPONSE_FIELDS[0]) {
            writer.writeString(this, data.__typename)
        }
        with(RefreshVehicleOrderQuery.Colorless.RESPONSE_FIELDS[1]) {
            writer.writeString(this, data.breakdownRear)
        }
        with(RefreshVehicleOrderQuery.Colorless.RESPONSE_FIELDS[2]) {
            writer.writeString(this, data.airRoof)
        }
        with(RefreshVehicleOrderQuery.Colorless.RESPONSE_FIELDS[3]) {
            // Unlike the colourful set, front comes at index 3 and callRoof at index 4, so this
            // order follows Colorless, not Colorful.
            writer.writeString(this, data.front)
        }
        with(RefreshVehicleOrderQuery.Colorless.RESPONSE_FIELDS[4]) {
            writer.writeString(this, data.callRoof)
        }
        with(RefreshVehicleOrderQuery.Colorless.RESPONSE_FIELDS[5]) {
            writer.writeString(this, data.normalRear)
            }
        }

}
