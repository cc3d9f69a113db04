package app.graphql

/**
 * Each write uses a fixed index into RESPONSE_FIELDS, so the six fields of ViewsColorful must stay
 * in this order: __typename, breakdownRear, airRoof, callRoof, front, normalRear.
 */
class ItemDataMarshaller(val t: RefreshVehicleOrderQuery.ViewsColorful) : e.j.a.i.s.l {
    override fun a(
        writer: e.j.a.i.s.r
    ) {
        writer.c(
            RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[0],
            t.__typename
        )
        writer.c(
            RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[1],
            t.breakdownRear
        )
        writer.c(
            RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[2],
            t.airRoof
        )
        writer.c(
            RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[3],
            t.callRoof
        )
        writer.c(
            RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[4],
            t.front
        )
        writer.c(
            RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[5],
            t.normalRear
        )
    }
}
