/*
 * Parses the LoginByAliyun payload of LoginByAliyunMutation from RESPONSE_FIELDS entries 0 to 3.
 * These are a required string, a user object handed to LoginByAliyunUserReader, a boolean and a
 * trailing string.
 */
package com.taldavan.graphql

import app.graphql.LoginByAliyunMutation
import com.apollographql.apollo.api.internal.ResponseReader

object LoginByAliyunMutationDataCompanionInvokeLoginByAliyunClosure1x1 : Function1<ResponseReader, LoginByAliyunMutation.LoginByAliyun> {
    override fun invoke(reader: ResponseReader): LoginByAliyunMutation.LoginByAliyun {
        // Reads follow constructor parameter order, and only the first value is forced non-null,
        // so a null there throws NullPointerException.
        return LoginByAliyunMutation.LoginByAliyun(reader.readString(LoginByAliyunMutation.LoginByAliyun.RESPONSE_FIELDS[0])!!, reader.readObject(LoginByAliyunMutation.LoginByAliyun.RESPONSE_FIELDS[1], LoginByAliyunUserReader), reader.readBoolean(LoginByAliyunMutation.LoginByAliyun.RESPONSE_FIELDS[2]), reader.readString(LoginByAliyunMutation.LoginByAliyun.RESPONSE_FIELDS[3]))
    }
}
