/*
 * Exposes PageInfo.fromReader as a reader function, so UserPageInfoReader can pass it to
 * readFragment.
 */
package com.taldavan.graphql

import app.comment.graphql.PageInfo
import com.apollographql.apollo.api.internal.ResponseReader

object PageInfoFragmentReader : (ResponseReader) -> PageInfo {
    override fun invoke(reader: ResponseReader): PageInfo {
        return PageInfo.fromReader(reader)
    }

}
