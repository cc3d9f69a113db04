/*
 * Maps the user object of the LoginByAliyun response into LoginByAliyunMutation.User by reading
 * eleven fields: one required string, four optional strings and six optional booleans.
 * LoginByAliyunMutationDataCompanionInvokeLoginByAliyunClosure1x1 calls it for the nested user.
 */
package com.taldavan.graphql

import app.graphql.LoginByAliyunMutation
import com.apollographql.apollo.api.internal.ResponseReader

object LoginByAliyunUserReader : Function1<ResponseReader, LoginByAliyunMutation.User> {
    override fun invoke(reader: ResponseReader): LoginByAliyunMutation.User {
        // Indices 0 to 4 are read as strings and 5 to 10 as booleans, so any reordering of
        // RESPONSE_FIELDS needs the same change here. A null at index 0 throws
        // NullPointerException.
        return LoginByAliyunMutation.User(reader.readString(LoginByAliyunMutation.User.RESPONSE_FIELDS[0])!!, reader.readString(LoginByAliyunMutation.User.RESPONSE_FIELDS[1]), reader.readString(LoginByAliyunMutation.User.RESPONSE_FIELDS[2]), reader.readString(LoginByAliyunMutation.User.RESPONSE_FIELDS[3]), reader.readString(LoginByAliyunMutation.User.RESPONSE_FIELDS[4]), reader.readBoolean(LoginByAliyunMutation.User.RESPONSE_FIELDS[5]), reader.readBoolean(LoginByAliyunMutation.User.RESPONSE_FIELDS[6]), reader.readBoolean(LoginByAliyunMutation.User.RESPONSE_FIELDS[7]), reader.readBoolean(LoginByAliyunMutation.User.RESPONSE_FIELDS[8]), reader.readBoolean(LoginByAliyunMutation.User.RESPONSE_FIELDS[9]), reader.readBoolean(LoginByAliyunMutation.User.RESPONSE_FIELDS[10]))
    }
}
