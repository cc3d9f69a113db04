/*
 * Turns the arguments held by an UpdateVehicleOrderMutation into the variables sent with it, both
 * as a writer-based marshaller and as a plain map, and the two must list the same fields under the
 * same rules.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.taldavan.graphql.type.CustomType

class OrderReferenceInput(val variables: UpdateVehicleOrderMutation) : Operation.Variables() {

    override fun marshaller(): InputFieldMarshaller {
        return object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Optional arguments are written only when defined, so an unset one is left out
                // entirely while a defined null is sent as null.
                if (variables.city.defined) writer.writeString("city", variables.city.value as String?)
                if (variables.orderCreatedAt.defined) writer.writeCustom("orderCreatedAt",
                    CustomType.TIMESTAMP,
                    variables.orderCreatedAt.value)
                if (variables.province.defined) writer.writeString("province", variables.province.value as String?)
                // referenceNumber has no defined check and is always written.
                writer.writeString("referenceNumber", variables.referenceNumber)
            }
        }
    }

    override fun valueMap(): Map<String, Any?> {
        // LinkedHashMap keeps insertion order, so with only province set the map holds province,
        // then referenceNumber.
        val result = LinkedHashMap<String, Any?>()
        if (variables.city.defined) result["city"] = variables.city.value
        if (variables.orderCreatedAt.defined) result["orderCreatedAt"] = variables.orderCreatedAt.value
        if (variables.province.defined) result["province"] = variables.province.value
        result["referenceNumber"] = variables.referenceNumber
        return result
    }
}
