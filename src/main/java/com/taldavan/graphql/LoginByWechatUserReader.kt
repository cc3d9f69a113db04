/*
 * Builds LoginByWechatMutation.User for the mobile-app login parser from one required string, four
 * optional strings and an optional boolean.
 */
package com.taldavan.graphql

import app.graphql.LoginByWechatMutation
import com.apollographql.apollo.api.internal.ResponseReader

object LoginByWechatUserReader : Function1<ResponseReader, LoginByWechatMutation.User> {
    override fun invoke(reader: ResponseReader): LoginByWechatMutation.User {
        // The lowercase fields array is read at indices 0 to 5 in constructor order, and index 0
        // throws NullPointerException if it is null.
        return LoginByWechatMutation.User(reader.readString(LoginByWechatMutation.User.fields[0])!!, reader.readString(LoginByWechatMutation.User.fields[1]), reader.readString(LoginByWechatMutation.User.fields[2]), reader.readString(LoginByWechatMutation.User.fields[3]), reader.readString(LoginByWechatMutation.User.fields[4]), reader.readBoolean(LoginByWechatMutation.User.fields[5]))
    }
}
