/*
 * Writes a vehicle group entry of the join-group query as three strings: type name, title and a
 * link.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.JoinTaldaVanGroupQuery as JoinGroupQuery

/**
 * Writes three fields by index, so RESPONSE_FIELDS of VehicleGroup must keep __typename, title and
 * gotoUrl at positions 0 to 2.
 */
class JoinTaldaVanGroupVehicleGroupMarshaller(val t: JoinGroupQuery.VehicleGroup) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // The query is imported under an alias, so JoinGroupQuery here names the same type, and
        // its responseFields is the array that supplies the keys.
        writer.writeString(JoinGroupQuery.VehicleGroup.responseFields[0], t.__typename)
        writer.writeString(JoinGroupQuery.VehicleGroup.responseFields[1], t.title)
        writer.writeString(JoinGroupQuery.VehicleGroup.responseFields[2], t.gotoUrl)
    }


}
