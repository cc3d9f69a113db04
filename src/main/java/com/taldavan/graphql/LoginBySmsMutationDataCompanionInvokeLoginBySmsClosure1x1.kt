/*
 * Reads the LoginBySms payload from four fields: a required string, an optional boolean, an
 * optional string, and a nested user that LoginBySmsUserReader builds.
 */
package com.taldavan.graphql

import app.graphql.LoginBySmsMutation
import com.apollographql.apollo.api.internal.ResponseReader

object LoginBySmsMutationDataCompanionInvokeLoginBySmsClosure1x1 : Function1<ResponseReader, LoginBySmsMutation.LoginBySms> {
    override fun invoke(reader: ResponseReader): LoginBySmsMutation.LoginBySms {
        // FIELDS index 3 is the object field, and readObject hands LoginBySmsUserReader a reader
        // for that nested object.
        return LoginBySmsMutation.LoginBySms(reader.readString(LoginBySmsMutation.LoginBySms.FIELDS[0])!!, reader.readBoolean(LoginBySmsMutation.LoginBySms.FIELDS[1]), reader.readString(LoginBySmsMutation.LoginBySms.FIELDS[2]), reader.readObject(LoginBySmsMutation.LoginBySms.FIELDS[3], LoginBySmsUserReader))
    }
}
