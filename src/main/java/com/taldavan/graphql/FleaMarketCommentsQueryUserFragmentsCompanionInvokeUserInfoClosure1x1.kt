package com.taldavan.graphql

import com.taldavan.graphql.fragment.UserInfo
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the user's [UserInfo] fragment from the response.
 */
object FleaMarketCommentsQueryUserFragmentsCompanionInvokeUserInfoClosure1x1 : Function1<ResponseReader, UserInfo> {
    /**
     * Stateless singleton, so one shared instance serves every read; it only delegates, leaving
     * all parsing and its failures to UserInfo.invoke.
     */
    override fun invoke(reader: ResponseReader): UserInfo = UserInfo.invoke(reader)
}
