package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.fragment.UserInfo

object UserInfoReader : Function1<ResponseReader, UserInfo> {
    /**
     * Delegates to UserInfo.fromReader so the fragment is parsed in one place.
     */
    override fun invoke(reader: ResponseReader): UserInfo =
        UserInfo.fromReader(reader)
}
