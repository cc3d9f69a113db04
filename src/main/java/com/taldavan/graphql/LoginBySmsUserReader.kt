/*
 * Builds LoginBySmsMutation.User from six fields: one required string, four nullable strings and
 * one nullable boolean.
 */
package com.taldavan.graphql

import app.graphql.LoginBySmsMutation
import com.apollographql.apollo.api.internal.ResponseReader

object LoginBySmsUserReader : Function1<ResponseReader, LoginBySmsMutation.User> {
    override fun invoke(reader: ResponseReader): LoginBySmsMutation.User {
        // Reads follow FIELDS indices 0 to 5 in constructor order, and a null at index 0 throws
        // through !!.
        return LoginBySmsMutation.User(reader.readString(LoginBySmsMutation.User.FIELDS[0])!!, reader.readString(LoginBySmsMutation.User.FIELDS[1]), reader.readString(LoginBySmsMutation.User.FIELDS[2]), reader.readString(LoginBySmsMutation.User.FIELDS[3]), reader.readString(LoginBySmsMutation.User.FIELDS[4]), reader.readBoolean(LoginBySmsMutation.User.FIELDS[5]))
    }
}
