/*
 * Writes a ContainerStatsData out through Apollo's ResponseWriter as strings. It sends the
 * typename and five other properties, and pairs each value with the field descriptor at the same
 * index of ContainerStatsData.FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ContainerStatsMarshaller(val containerStatsData: ContainerStatsResponse.ContainerStatsData) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Each index here must match the position of that property's descriptor in FIELDS, or the
        // value is written under another field's name.
        writer.writeString(ContainerStatsResponse.ContainerStatsData.FIELDS[0], containerStatsData.typename)
        writer.writeString(ContainerStatsResponse.ContainerStatsData.FIELDS[1], containerStatsData.breakdownRear)
        writer.writeString(ContainerStatsResponse.ContainerStatsData.FIELDS[2], containerStatsData.airRoof)
        writer.writeString(ContainerStatsResponse.ContainerStatsData.FIELDS[3], containerStatsData.front)
        writer.writeString(ContainerStatsResponse.ContainerStatsData.FIELDS[4], containerStatsData.callRoof)
        writer.writeString(ContainerStatsResponse.ContainerStatsData.FIELDS[5], containerStatsData.normalRear)
    }
}
