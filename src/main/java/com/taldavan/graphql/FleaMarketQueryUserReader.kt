/*
 * Reads a listing's author as a User. Apart from __typename, all of its data comes through the
 * UserInfo fragment, which UserInfoReader parses.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketQuery.User
import com.taldavan.graphql.fragment.UserInfo
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a User whose only data besides __typename lives in the UserInfo fragment.
 */
object FleaMarketQueryUserReader: (ResponseReader) -> User {
    override fun invoke(reader: ResponseReader): User {
        return with(receiver = reader){
            val field_0 = User.FIELDS[0]
            // The fragment condition comes from User.Fragments.FIELDS, not User.FIELDS. Its entry
            // 0 decides whether readFragment invokes UserInfoReader.
            val conditional_1 = User.Fragments.FIELDS[0]
            // The !! on the fragment result means a User without UserInfo data throws instead of
            // returning an empty Fragments.
            return User(
                __typename = readString(field_0)!!,
                fragments = User.Fragments(
                    userInfo = readFragment<UserInfo>(conditional_1, UserInfoReader)!!
                )
            )
        }
    }

}
