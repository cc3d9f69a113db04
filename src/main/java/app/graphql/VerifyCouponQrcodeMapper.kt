/*
 * Reads VerifyCouponQrcodeMutation.Data from a response. The one verifyCouponQrcode object field
 * is read with the imported reader object, and the result is wrapped in Data; it is null when the
 * field is null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.VerifyCouponQrcodeMutationDataCompanionInvokeVerifyCouponQrcodeClosure1x1

class VerifyCouponQrcodeMapper : ResponseFieldMapper<VerifyCouponQrcodeMutation.Data> {

  override fun map(responseReader : ResponseReader) : VerifyCouponQrcodeMutation.Data {
    val verifyCouponQrcode = responseReader.readObject<VerifyCouponQrcodeMutation.VerifyCouponQrcode>(
        VerifyCouponQrcodeMutation.Data.RESPONSE_FIELDS[0],
        VerifyCouponQrcodeMutationDataCompanionInvokeVerifyCouponQrcodeClosure1x1)
    return VerifyCouponQrcodeMutation.Data(verifyCouponQrcode)
  }
}
