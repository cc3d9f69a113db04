/*
 * Reads the user object of CommunitySearchUserQuery. Its edges list goes through
 * CommunitySearchUserQueryEdgeItemReader, and its pageInfo goes through
 * CommunitySearchUserQueryUserPageInfoReader.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserQuery.Edge
import app.graphql.CommunitySearchUserQuery.PageInfo
import app.graphql.CommunitySearchUserQuery.User
import com.apollographql.apollo.api.internal.ResponseReader

object CommunitySearchUserQueryUserReader : Function1<ResponseReader, User> {
    override fun invoke(reader: ResponseReader): User {
        val it = reader
        // The typename, edges list and pageInfo are all required here; any null among them throws
        // at the !!.
        val __typename = it.readString(User.FIELDS[0])!!
        // Each list element goes through CommunitySearchUserQueryEdgeItemReader, so an individual edge may still come back
        // as given by that reader.
        val edges = it.readList<Edge>(User.FIELDS[1]) { reader -> CommunitySearchUserQueryEdgeItemReader.invoke(reader) }!!
        // pageInfo must be present, so a missing object throws here.
        val pageInfo = it.readObject<PageInfo>(User.FIELDS[2]) { reader -> CommunitySearchUserQueryUserPageInfoReader.invoke(reader) }!!
        // edges.map with !! rejects null elements, so a single null edge in the list makes the
        // whole read throw.
        return User(
            __typename,
            edges.map { it!! },
            pageInfo
        )
    }
}
