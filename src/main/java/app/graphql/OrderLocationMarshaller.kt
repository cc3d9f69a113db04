/*
 * Serializes an OrderLocation for an Apollo ResponseWriter, pairing each property with the FIELDS
 * entry at the same position.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class OrderLocationMarshaller(val data: OrderLocation) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(OrderLocation.FIELDS[0], data.__typename)
        // FIELDS[1] is the entry paired with value, which writeInt emits as an integer.
        val field: ResponseField = OrderLocation.FIELDS[1]
        writer.writeInt(field, data.value)
    }
}
