package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class TagMarshaller2(val value: TeslaAuthMutation.TeslaAuth) : l {

    override fun a(writer: r) {
        val fields = TeslaAuthMutation.TeslaAuth.RESPONSE_FIELDS
        writer.c(fields[0], value.__typename)
        // friendlyErr is the only payload field besides __typename.
        writer.c(fields[1], value.friendlyErr)
    }
}
