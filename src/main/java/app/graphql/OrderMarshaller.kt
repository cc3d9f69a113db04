package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class OrderMarshaller(val value: PageInfoQuery.PageInfo) : l {
    override fun a(writer: r) {
        // Only __typename is written directly; the rest comes from the fragments.
        writer.c(PageInfoQuery.PageInfo.RESPONSE_FIELDS[0], value.__typename)
        // Fragment fields are written into the same writer.
        PageInfoFragmentsMarshaller(value.fragments).a(writer)
    }
}
