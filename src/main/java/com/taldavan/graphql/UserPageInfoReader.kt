/*
 * Reads the query's page info: a required type name, then the page-info fragment through
 * PageInfoFragmentReader, wrapped in PageInfo.Fragments. If either is absent, it throws.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserAndAdsQuery.PageInfo
import com.apollographql.apollo.api.internal.ResponseReader

object UserPageInfoReader : (ResponseReader) -> PageInfo {
    override fun invoke(reader: ResponseReader): PageInfo {
        val RESPONSE_FIELDS = PageInfo.RESPONSE_FIELDS
        return PageInfo(
          reader.readString(RESPONSE_FIELDS[0])!!, 
          PageInfo.Fragments(reader.readFragment(PageInfo.Fragments.RESPONSE_FIELDS[0], PageInfoFragmentReader)!!)
        )
    }

}
