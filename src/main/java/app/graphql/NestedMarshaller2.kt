/*
 * Writes a NestedFields item as its typename followed by two optional nested objects, delegating
 * each one to its own marshaller and writing null when the object is absent.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

internal class NestedMarshaller2(val item: NestedFields) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(NestedFields.FIELDS[0], item.typename)
        writer.writeObject(NestedFields.FIELDS[1], item.colorful?.let { ItemDataMarshaller(it) })
        writer.writeObject(NestedFields.FIELDS[2], item.colorless?.let { ViewsColorlessMarshaller(it) })
    }

}
