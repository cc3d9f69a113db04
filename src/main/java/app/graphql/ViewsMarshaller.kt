/*
 * Writes Views as its typename plus two nested objects, colorful at index 1 and colorless at index
 * 2. Each nested value supplies its own writer through marshaller().
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ViewsMarshaller(val value: Views) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = Views.FIELDS
        writer.writeString(fields[0], value.__typename)
        // A null colorful or colorless writes a null object rather than calling a nested
        // marshaller.
        val colorful = value.colorful
        writer.writeObject(fields[1], colorful?.marshaller())
        val colorless = value.colorless
        writer.writeObject(fields[2], colorless?.marshaller())
    }
}
