/*
 * Writes a container's typename and its two optional nested parts to a ResponseWriter, handing
 * each present part to its own marshaller so the writer can descend into it.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ContainerMarshaller(
    val container: ContainerQuery.ContainerData
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Indexes 0 to 2 must match the order of the container's responseFields.
        writer.writeString(ContainerQuery.ContainerData.responseFields[0], container.__typename)
        // When colorful or colorless is null, the let yields null and the field is written as
        // null.
        writer.writeObject(ContainerQuery.ContainerData.responseFields[1], container.colorful?.let { ColorfulMarshaller(it) })
        writer.writeObject(ContainerQuery.ContainerData.responseFields[2], container.colorless?.let { ColorlessMarshaller(it) })
    }
}
