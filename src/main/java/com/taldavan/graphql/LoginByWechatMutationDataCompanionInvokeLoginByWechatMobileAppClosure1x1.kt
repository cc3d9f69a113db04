/*
 * Parses the LoginByWechatMobileApp response object into its model class. It reads a required
 * string, an optional boolean, an optional string, and a nested user built by
 * LoginByWechatUserReader.
 */
package com.taldavan.graphql

import app.graphql.LoginByWechatMutation
import com.apollographql.apollo.api.internal.ResponseReader

object LoginByWechatMutationDataCompanionInvokeLoginByWechatMobileAppClosure1x1 : Function1<ResponseReader, LoginByWechatMutation.LoginByWechatMobileApp> {
    override fun invoke(reader: ResponseReader): LoginByWechatMutation.LoginByWechatMobileApp {
        // Only fields[0] is asserted non-null. The boolean, the string and the nested user from
        // fields 1 to 3 reach the constructor as nullable values.
        return LoginByWechatMutation.LoginByWechatMobileApp(reader.readString(LoginByWechatMutation.LoginByWechatMobileApp.fields[0])!!, reader.readBoolean(LoginByWechatMutation.LoginByWechatMobileApp.fields[1]), reader.readString(LoginByWechatMutation.LoginByWechatMobileApp.fields[2]), reader.readObject(LoginByWechatMutation.LoginByWechatMobileApp.fields[3], LoginByWechatUserReader))
    }
}
