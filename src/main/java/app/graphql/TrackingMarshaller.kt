package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class TrackingMarshaller(val value: LoginByQrcodeMutation.LoginByQrcode) : l {
    override fun a(writer: r) {
        val fields = LoginByQrcodeMutation.LoginByQrcode.RESPONSE_FIELDS
        writer.c(fields[0], value.__typename)
        // isOk is the only payload field besides __typename.
        writer.g(fields[1], value.isOk)
    }
}
