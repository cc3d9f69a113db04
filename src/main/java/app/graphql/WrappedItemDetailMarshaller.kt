package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes typename, title and gotoUrl; each value must stay aligned with the FIELDS index it is
 * paired with.
 */
class WrappedItemDetailMarshaller(val vehicleSummary: VehicleSummaryResponse.VehicleSummary) : l {
    override fun a(writer: r) {
        writer.c(VehicleSummaryResponse.VehicleSummary.FIELDS[0], vehicleSummary.typename)
        writer.c(VehicleSummaryResponse.VehicleSummary.FIELDS[1], vehicleSummary.title)
        writer.c(VehicleSummaryResponse.VehicleSummary.FIELDS[2], vehicleSummary.gotoUrl)
    }
}
