package app.graphql

import app.graphql.ViewsColorlessData.ViewsColorless
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * All five view fields are strings written in RESPONSE_FIELDS order after the typename.
 */
class VoteItemMarshaller(val data: ViewsColorless) : l {
    override fun a(writer: r) {
        val field = ViewsColorless.RESPONSE_FIELDS
        writer.c(field[0], data.typename)
        writer.c(field[1], data.breakdownRear)
        writer.c(field[2], data.airRoof)
        writer.c(field[3], data.front)
        writer.c(field[4], data.callRoof)
        writer.c(field[5], data.normalRear)
    }
}
