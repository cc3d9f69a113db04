package app.graphql

import com.apollographql.apollo.api.ResponseField

/**
 * Writes the typename and then the single value field, both at their FIELDS index.
 */
class OrderLocationMarshaller(val data: OrderLocation) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(OrderLocation.FIELDS[0], data.__typename)
        val field: ResponseField = OrderLocation.FIELDS[1]
        writer.e(field, data.value)
    }
}
