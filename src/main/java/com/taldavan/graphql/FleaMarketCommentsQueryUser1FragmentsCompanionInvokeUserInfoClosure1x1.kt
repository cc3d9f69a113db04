package com.taldavan.graphql

import com.taldavan.graphql.fragment.UserInfo
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the user's [UserInfo] fragment from the response.
 */
object FleaMarketCommentsQueryUser1FragmentsCompanionInvokeUserInfoClosure1x1 : Function1<ResponseReader, UserInfo> {
    /**
     * Identical to the User variant; kept as a separate object so this query's second user type
     * has its own reader.
     */
    override fun invoke(reader: ResponseReader): UserInfo = UserInfo.invoke(reader)
}
