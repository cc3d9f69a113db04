/*
 * Marshals RefreshVehicleOrderQuery.ViewsColorless into six strings: the typename, then five view
 * properties at RESPONSE_FIELDS indexes 1 to 5.
 */
package app.graphql

import app.graphql.RefreshVehicleOrderQuery.ViewsColorless
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * All five view fields are strings written in RESPONSE_FIELDS order after the typename.
 */
class ViewsColorlessMarshaller(val data: ViewsColorless) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val field = ViewsColorless.RESPONSE_FIELDS
        writer.writeString(field[0], data.__typename)
        // The view order is breakdownRear, airRoof, front, callRoof, normalRear. RESPONSE_FIELDS
        // entries 1 to 5 must list the same keys in that order.
        writer.writeString(field[1], data.breakdownRear)
        writer.writeString(field[2], data.airRoof)
        writer.writeString(field[3], data.front)
        writer.writeString(field[4], data.callRoof)
        writer.writeString(field[5], data.normalRear)
    }
}
