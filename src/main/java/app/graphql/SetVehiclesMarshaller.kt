/*
 * Writes a SetVehicles result into response form as its type name and isOk flag, using the
 * responseFields entries by position, so the order of those entries must stay 0 then 1.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.SetVehiclesMutation.SetVehicles

class SetVehiclesMarshaller(val data: SetVehicles): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val responseFields = SetVehicles.responseFields
        writer.writeString(responseFields[0], data.__typename)
        writer.writeBoolean(responseFields[1], data.isOk)
    }
}
