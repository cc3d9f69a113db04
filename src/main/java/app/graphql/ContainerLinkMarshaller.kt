/*
 * Serializes a ContainerLinkData into an Apollo ResponseWriter by writing its type name and five
 * other properties as strings, one after another.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ContainerLinkMarshaller(val data: ContainerLinkData) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Each write pairs an index into ContainerLinkData.FIELDS with one property, so that
        // array's order must match this sequence: index 0 is the type name and indexes 1 to 5 are
        // the other strings.
        writer.writeString(
            ContainerLinkData.FIELDS.get(0),
            data.__typename
        )
        writer.writeString(
            ContainerLinkData.FIELDS.get(1),
            data.breakdownRear
        )
        writer.writeString(
            ContainerLinkData.FIELDS.get(2),
            data.airRoof
        )
        writer.writeString(
            ContainerLinkData.FIELDS.get(3),
            data.callRoof
        )
        writer.writeString(
            ContainerLinkData.FIELDS.get(4),
            data.front
        )
        writer.writeString(
            ContainerLinkData.FIELDS.get(5),
            data.normalRear
        )
    }
}
