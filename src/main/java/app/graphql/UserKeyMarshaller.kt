package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Despite its name, this class writes a VehicleHistoryQuery.DailyRecord and not a user key.
 */
class UserKeyMarshaller(@JvmField val input: VehicleHistoryQuery.DailyRecord) : l {
    override fun a(writer: r) {
        // The indexes follow the order of DailyRecord.FIELDS, so reordering that array misroutes
        // these values.
        val f = VehicleHistoryQuery.DailyRecord.FIELDS
        writer.c(f[0], input.typename)
        writer.c(f[1], input.items)
        writer.g(f[2], input.count)
        writer.g(f[3], input.total)
        writer.c(f[4], input.label)
    }
}
