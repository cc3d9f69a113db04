package app.graphql

/**
 * Writes three fields by index, so RESPONSE_FIELDS of VehicleGroup must keep __typename, title and
 * gotoUrl at positions 0 to 2.
 */
class TagDataMarshaller(val t: JoinGroupQuery.VehicleGroup) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(JoinGroupQuery.VehicleGroup.RESPONSE_FIELDS[0], t.__typename)
        writer.c(JoinGroupQuery.VehicleGroup.RESPONSE_FIELDS[1], t.title)
        writer.c(JoinGroupQuery.VehicleGroup.RESPONSE_FIELDS[2], t.gotoUrl)
    }


}
