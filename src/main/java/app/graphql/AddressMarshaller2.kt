package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class AddressMarshaller2(val value: CreateFleaMarketCommentMutation.CreateFleaMarketComment) : l {

    override fun a(writer: r) {
        val fields = CreateFleaMarketCommentMutation.CreateFleaMarketComment.RESPONSE_FIELDS
        writer.c(fields[0], value.__typename)
        val comment = value.comment
        // A null comment writes null instead of invoking the nested marshaller.
        writer.f(fields[1], comment?.let { ChargingInfoMarshaller(it) })
    }
}
