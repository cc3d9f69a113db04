package com.taldavan.graphql

import com.taldavan.graphql.fragment.UserInfo
import e.j.a.i.s.n

/**
 * Reads the user's [UserInfo] fragment from the response.
 */
object FleaMarketCommentsQueryUser1FragmentsCompanionInvokeUserInfoClosure1x1 : Function1<n, UserInfo> {
    /**
     * Identical to the User variant; kept as a separate object so this query's second user type
     * has its own reader.
     */
    override fun invoke(reader: n): UserInfo = UserInfo.fromReader(reader)
}
