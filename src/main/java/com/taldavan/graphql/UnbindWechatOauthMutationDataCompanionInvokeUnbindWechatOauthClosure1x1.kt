package com.taldavan.graphql

import app.graphql.UnbindWechatOauthMutation.UnbindWechatOauth
import e.j.a.i.s.n

object UnbindWechatOauthMutationDataCompanionInvokeUnbindWechatOauthClosure1x1 : Function1<n, UnbindWechatOauth> {

    override fun invoke(reader: n): UnbindWechatOauth {
        // __typename is forced non-null, so a null value throws. isUnbound is passed through as
        // read.
        val __typename = reader.g(UnbindWechatOauth.responseFields[0])!!
        val isUnbound = reader.c(UnbindWechatOauth.responseFields[1])
        return UnbindWechatOauth(__typename, isUnbound)
    }
}
