package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes the four fields in the order of UsingVehicle.FIELDS; a null detail writes the field as
 * null instead of a nested object.
 */
class ProductInfoMarshaller(private val product: UsingVehicle) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UsingVehicle.FIELDS[0], product.__typename)
        writer.writeString(UsingVehicle.FIELDS[1], product.idS)
        writer.writeString(UsingVehicle.FIELDS[2], product.vin)
        writer.writeObject(UsingVehicle.FIELDS[3], product.detail?.let { SectionMarshaller(it) })
    }
}
