package app.graphql

import app.graphql.FleaWearAndTearData.FleaWearAndTear
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Index one is written with a different writer method than the string fields, so name is not
 * handled as a plain string.
 */
class VoteCountMarshaller(val data: FleaWearAndTear) : l {
    override fun a(writer: r) {
        val field = FleaWearAndTear.RESPONSE_FIELDS
        writer.c(field[0], data.typename)
        writer.e(field[1], data.name)
        writer.c(field[2], data.display)
    }
}
