package com.taldavan.graphql

import com.taldavan.graphql.fragment.UserInfo
import e.j.a.i.s.n

/**
 * Reads the user's [UserInfo] fragment from the response.
 */
object FleaMarketCommentsQueryUserFragmentsCompanionInvokeUserInfoClosure1x1 : Function1<n, UserInfo> {
    /**
     * Stateless singleton, so one shared instance serves every read; it only delegates, leaving
     * all parsing and its failures to UserInfo.fromReader.
     */
    override fun invoke(reader: n): UserInfo = UserInfo.fromReader(reader)
}
