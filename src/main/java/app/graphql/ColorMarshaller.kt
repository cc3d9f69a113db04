package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class ColorMarshaller(
    val data: VerifyCouponQrcodeMutation.VerifyCouponQrcode
) : l {
    override fun a(writer: r) {
        val fields = VerifyCouponQrcodeMutation.VerifyCouponQrcode.FIELDS
        writer.c(
            fields[0],
            data.typename
        )
        // isOk is written by position as fields[1], so its slot in FIELDS must not move.
        writer.g(
            fields[1],
            data.isOk
        )
    }
}
