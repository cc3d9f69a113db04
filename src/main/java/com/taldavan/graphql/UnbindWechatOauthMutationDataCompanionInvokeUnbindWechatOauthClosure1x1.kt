/*
 * Reads one response object into UnbindWechatOauth, taking __typename and isUnbound from
 * RESPONSE_FIELDS 0 and 1.
 */
package com.taldavan.graphql

import app.graphql.UnbindWechatOauthMutation.UnbindWechatOauth
import com.apollographql.apollo.api.internal.ResponseReader

object UnbindWechatOauthMutationDataCompanionInvokeUnbindWechatOauthClosure1x1 : Function1<ResponseReader, UnbindWechatOauth> {

    override fun invoke(reader: ResponseReader): UnbindWechatOauth {
        // The assertion makes a null __typename throw NullPointerException, while a null isUnbound
        // is passed through unchanged.
        val __typename = reader.readString(UnbindWechatOauth.RESPONSE_FIELDS[0])!!
        val isUnbound = reader.readBoolean(UnbindWechatOauth.RESPONSE_FIELDS[1])
        return UnbindWechatOauth(__typename, isUnbound)
    }
}
