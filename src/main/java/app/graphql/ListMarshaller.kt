package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class ListMarshaller(
    val data: FleaMarketQuery.User
) : l {
    override fun a(writer: r) {
        writer.c(
            FleaMarketQuery.User.FIELDS[0],
            data.typename
        )
        // The fragments are written into the same response object
        UserFragmentsMarshaller(data.fragments)
            .a(writer)
    }
}
