/*
 * Reads a Node from a response as a required typename plus a fragment that UserInfoReader parses
 * and that is wrapped in Node.Fragments.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserQuery.Node
import com.apollographql.apollo.api.internal.ResponseReader

object NodeReader : Function1<ResponseReader, Node> {
    override fun invoke(reader: ResponseReader): Node {
        val it = reader
        val __typename = it.readString(Node.FIELDS[0])!!
        // The !! makes a missing fragment throw, so every Node carries its user info.
        val `$fragments` = Node.Fragments(it.readFragment(Node.Fragments.FIELDS[0]) { reader -> UserInfoReader.invoke(reader) }!!)
        return Node(
            __typename,
            `$fragments`
        )
    }
}
