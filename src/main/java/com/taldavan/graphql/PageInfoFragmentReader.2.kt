package com.taldavan.graphql

import app.data.graphql.fragment.PageInfo
import com.apollographql.apollo.api.internal.ResponseReader

object PageInfoFragmentReader : Function1<ResponseReader, PageInfo> {
    /**
     * Uses the shared fragment PageInfo, not the query's own PageInfo type.
     */
    override fun invoke(reader: ResponseReader): PageInfo =
        PageInfo.fromReader(reader)
}
