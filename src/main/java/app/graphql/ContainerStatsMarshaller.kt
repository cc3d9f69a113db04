package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes six fields in FIELDS order, each paired with the descriptor at its own index; reordering
 * either side mismatches names and values.
 */
class ContainerStatsMarshaller(val containerStatsData: ContainerStatsResponse.ContainerStatsData) : l {
    override fun a(writer: r) {
        writer.c(ContainerStatsResponse.ContainerStatsData.FIELDS[0], containerStatsData.typename)
        writer.c(ContainerStatsResponse.ContainerStatsData.FIELDS[1], containerStatsData.breakdownRear)
        writer.c(ContainerStatsResponse.ContainerStatsData.FIELDS[2], containerStatsData.airRoof)
        writer.c(ContainerStatsResponse.ContainerStatsData.FIELDS[3], containerStatsData.front)
        writer.c(ContainerStatsResponse.ContainerStatsData.FIELDS[4], containerStatsData.callRoof)
        writer.c(ContainerStatsResponse.ContainerStatsData.FIELDS[5], containerStatsData.normalRear)
    }
}
