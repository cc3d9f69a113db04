/*
 * Builds a Search value from a response reader by reading the typename and an optional user
 * object, then passes both to the constructor in that order.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserQuery.Search
import app.graphql.CommunitySearchUserQuery.User
import com.apollographql.apollo.api.internal.ResponseReader

object CommunitySearchUserQueryDataCompanionInvokeSearchClosure1x1 : Function1<ResponseReader, Search> {
    override fun invoke(reader: ResponseReader): Search {
        val it = reader
        // The !! makes a null or missing typename throw, so a Search never has a null typename.
        val __typename = it.readString(Search.FIELDS[0])!!
        // The nested user is parsed by CommunitySearchUserQueryUserReader.
        val user = it.readObject<User>(Search.FIELDS[1]) { reader -> CommunitySearchUserQueryUserReader.invoke(reader) }
        return Search(
            __typename,
            user
        )
    }
}
