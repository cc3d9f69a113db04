package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.fragment.UserInfo

/**
 * Delegates parsing of the UserInfo fragment to UserInfo.invoke.
 */
object UserInfoReader : (ResponseReader) -> UserInfo {
    override fun invoke(reader: ResponseReader): UserInfo {
        return UserInfo.invoke(reader)
    }

}
