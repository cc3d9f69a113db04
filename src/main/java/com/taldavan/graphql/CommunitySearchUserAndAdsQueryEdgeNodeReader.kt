/*
 * Reads one Node of CommunitySearchUserAndAdsQuery from an Apollo response, with the user data
 * read through UserInfoReader as a fragment.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserAndAdsQuery.Node
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Node; both the first string and the UserInfo fragment are required, so either missing
 * throws.
 */
object CommunitySearchUserAndAdsQueryEdgeNodeReader : (ResponseReader) -> Node {
    override fun invoke(reader: ResponseReader): Node {
        // The field positions come from Node's own RESPONSE_FIELDS, so the order of reads must
        // match that array.
        val RESPONSE_FIELDS = Node.RESPONSE_FIELDS
        return Node(
          reader.readString(RESPONSE_FIELDS[0])!!, 
          Node.Fragments(reader.readFragment(Node.Fragments.RESPONSE_FIELDS[0], UserInfoReader)!!)
        )
    }

}
