package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class EdgeMarshaller2(val value: ChargingPileFilter.UpdateShareStation) : l {
    override fun a(writer: r) = value.run {
        writer.c(ChargingPileFilter.UpdateShareStation.FIELDS[0], value.typename)
        // A null station writes a null object instead of a nested marshaller.
        writer.f(ChargingPileFilter.UpdateShareStation.FIELDS[1], station?.let { ChargingStationConfigMarshaller(it) })
    }

}
