package com.taldavan.graphql

import com.taldavan.graphql.fragment.UserInfo
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Hands the reader to UserInfo.fromReader so the fragment is parsed in one place.
 */
object UserInfoReader: (ResponseReader) -> UserInfo {
    override fun invoke(reader: ResponseReader): UserInfo {
        return UserInfo.fromReader(reader = reader)
    }

}
