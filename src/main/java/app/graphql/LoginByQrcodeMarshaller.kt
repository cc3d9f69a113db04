/*
 * Writes a QR-code login result as its type name and a success flag.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.LoginByQrCodeMutation as LoginByQrcodeMutation

class LoginByQrcodeMarshaller(val value: LoginByQrcodeMutation.LoginByQrcode) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // LoginByQrCodeMutation is imported under an alias spelled with a lowercase c, so both
        // spellings name one type.
        val fields = LoginByQrcodeMutation.LoginByQrcode.FIELDS
        writer.writeString(fields[0], value.__typename)
        // isOk is the only payload field besides __typename.
        writer.writeBoolean(fields[1], value.isOk)
    }
}
