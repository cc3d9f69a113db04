package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class CountMarshaller(val value: UnreadCountQuery.Info) : l {
    override fun a(writer: r) {
        val fields = UnreadCountQuery.Info.RESPONSE_FIELDS
        writer.c(fields[0], value.__typename)
        // unreadCount goes through writer.e; a null count writes null.
        writer.e(fields[1], value.unreadCount)
    }
}
