package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Field writes follow GeoPoint.FIELDS index order: typename, then latitude, then longitude.
 */
class TeslaLoginMarshaller(
    @kotlin.jvm.JvmField
    val teslaLogin: ChargingPileFilter.GeoPoint
) : l {
    override fun a(writer: r) {
        writer.c(ChargingPileFilter.GeoPoint.FIELDS[0], teslaLogin.typename)
        writer.h(ChargingPileFilter.GeoPoint.FIELDS[1], teslaLogin.latitude)
        writer.h(ChargingPileFilter.GeoPoint.FIELDS[2], teslaLogin.longitude)
    }
}
