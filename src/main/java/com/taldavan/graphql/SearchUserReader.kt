/*
 * Reads the search user: its type name, its edge list through UserEdgesReader and its page info
 * through UserPageInfoReader.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserAndAdsQuery.User
import com.apollographql.apollo.api.internal.ResponseReader

object SearchUserReader : (ResponseReader) -> User {
    override fun invoke(reader: ResponseReader): User {
        val RESPONSE_FIELDS = User.RESPONSE_FIELDS
        // All three fields are required here. A missing list, a null edge or missing page info
        // throws.
        return User(
          reader.readString(RESPONSE_FIELDS[0])!!, 
          reader.readList(RESPONSE_FIELDS[1], UserEdgesReader)!!.map { it!! }, 
          reader.readObject(RESPONSE_FIELDS[2], UserPageInfoReader)!!
        )
    }

}
