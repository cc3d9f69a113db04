/*
 * Writes one RefreshVehicleOrderQuery.ViewsColorful value to a ResponseWriter as six string
 * fields, beginning with __typename.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemDataMarshaller(val t: RefreshVehicleOrderQuery.ViewsColorful) : ResponseFieldMarshaller {
    override fun marshal(
        writer: ResponseWriter
    ) {
        // Each call pairs the RESPONSE_FIELDS entry at a fixed index with one property, so this
        // sequence has to follow that array's order; values are passed as they are, with no null
        // check here.
        writer.writeString(
            RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[0],
            t.__typename
        )
        writer.writeString(
            RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[1],
            t.breakdownRear
        )
        writer.writeString(
            RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[2],
            t.airRoof
        )
        writer.writeString(
            RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[3],
            t.callRoof
        )
        writer.writeString(
            RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[4],
            t.front
        )
        writer.writeString(
            RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[5],
            t.normalRear
        )
    }
}
