/*
 * Turns the LoginByQrcode response object into LoginByQrCodeMutation.LoginByQrcode from one string
 * and one boolean.
 */
package com.taldavan.graphql

import app.graphql.LoginByQrCodeMutation
import com.apollographql.apollo.api.internal.ResponseReader

object LoginByQrCodeMutationDataCompanionInvokeLoginByQrcodeClosure1x1 : Function1<ResponseReader, LoginByQrCodeMutation.LoginByQrcode> {
    override fun invoke(reader: ResponseReader): LoginByQrCodeMutation.LoginByQrcode {
        // Both values are forced with !!, so a null in either field throws NullPointerException
        // and no object is built.
        return LoginByQrCodeMutation.LoginByQrcode(reader.readString(LoginByQrCodeMutation.LoginByQrcode.FIELDS[0])!!, reader.readBoolean(LoginByQrCodeMutation.LoginByQrcode.FIELDS[1])!!)
    }
}
