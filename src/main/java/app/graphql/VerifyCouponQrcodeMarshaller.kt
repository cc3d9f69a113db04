/*
 * Writes a VerifyCouponQrcodeMutation.VerifyCouponQrcode result as a typename string followed by
 * the isOk flag through writeBoolean.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VerifyCouponQrcodeMarshaller(
    val data: VerifyCouponQrcodeMutation.VerifyCouponQrcode
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // RESPONSE_FIELDS is read once into a local, so both writes index the same array.
        val fields = VerifyCouponQrcodeMutation.VerifyCouponQrcode.RESPONSE_FIELDS
        writer.writeString(
            fields[0],
            data.__typename
        )
        // isOk is written by position as fields[1], so its slot in FIELDS must not move.
        writer.writeBoolean(
            fields[1],
            data.isOk
        )
    }
}
