/*
 * Reads the pageInfo object of CommunitySearchUserQuery, reusing the shared PageInfo fragment
 * through PageInfoFragmentReader.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserQuery
import com.apollographql.apollo.api.internal.ResponseReader

object CommunitySearchUserQueryUserPageInfoReader : Function1<ResponseReader, CommunitySearchUserQuery.PageInfo> {
    override fun invoke(reader: ResponseReader): CommunitySearchUserQuery.PageInfo {
        val it = reader
        // Both the typename and the shared PageInfo fragment are mandatory; a null from either
        // throws at the !!.
        val __typename = it.readString(
            CommunitySearchUserQuery.PageInfo.FIELDS[0])!!
        // Wraps the fragment-level PageInfo inside the query-level PageInfo's Fragments holder.
        val `$fragments` = CommunitySearchUserQuery.PageInfo.Fragments(
            it.readFragment(
                CommunitySearchUserQuery.PageInfo.Fragments.FIELDS[0]) { reader ->
                PageInfoFragmentReader.invoke(reader) }!!)
        // The typename and the wrapped fragment are passed in constructor order.
        return CommunitySearchUserQuery.PageInfo(
            __typename, `$fragments`
        )
    }
}
