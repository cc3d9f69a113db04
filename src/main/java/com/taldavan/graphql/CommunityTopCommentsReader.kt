/*
 * Turns each element of the communityTopComments list into a CommunityTopComment for
 * CommunityTopCommentsResponseParser.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CommunityTopCommentsReader :
    (ResponseReader.ListItemReader) -> CommunityTopCommentsQuery.CommunityTopComment {
    override fun invoke(reader: ResponseReader.ListItemReader): CommunityTopCommentsQuery.CommunityTopComment {
        // Reads the element as an object. __typename and the MainComment fragment are both
        // required, and !! throws a NullPointerException if either comes back null.
        return reader.readObject { reader ->
            CommunityTopCommentsQuery.CommunityTopComment(
                __typename = reader.readString(CommunityTopCommentsQuery.CommunityTopComment.FIELDS[0])!!,
                fragments = CommunityTopCommentsQuery.CommunityTopComment.Fragments(
                    mainComment = reader.readFragment(CommunityTopCommentsQuery.CommunityTopComment.Fragments.FIELDS[0], MainCommentReader)!!
                )
            )
        }
    }
}
