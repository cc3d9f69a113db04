/*
 * Turns one response object into UnbindTeslaToken, reading entries 0 and 1 of its fields list in
 * that order.
 */
package com.taldavan.graphql

import app.graphql.UnbindTeslaTokenMutation.UnbindTeslaToken
import com.apollographql.apollo.api.internal.ResponseReader

object UnbindTeslaTokenMutationDataCompanionInvokeUnbindTeslaTokenClosure1x1 : Function1<ResponseReader, UnbindTeslaToken> {

    override fun invoke(reader: ResponseReader): UnbindTeslaToken {
        // Only __typename is asserted non-null, so a null value there throws NullPointerException.
        val __typename = reader.readString(UnbindTeslaToken.fields[0])!!
        val isOk = reader.readBoolean(UnbindTeslaToken.fields[1])
        return UnbindTeslaToken(__typename, isOk)
    }
}
