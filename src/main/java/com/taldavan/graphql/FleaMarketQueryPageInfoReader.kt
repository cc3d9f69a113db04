/*
 * Reads the pagination block of the flea-market connection into PageInfo, taking its two cursors
 * and two paging flags from the response.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketQuery.PageInfo
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads PageInfo from its five fields, taking FIELDS entries by position.
 */
object FleaMarketQueryPageInfoReader: (ResponseReader) -> PageInfo {
    override fun invoke(reader: ResponseReader): PageInfo {
        return with(receiver = reader){
            // Index 0 is __typename, 1 endCursor, 2 hasNextPage, 3 hasPreviousPage and 4
            // startCursor. The two cursors share a type, and so do the two flags, so swapping
            // either pair would compile and silently exchange values.
            val field_0 = PageInfo.FIELDS[0]
            val field_1 = PageInfo.FIELDS[1]
            val field_2 = PageInfo.FIELDS[2]
            val field_3 = PageInfo.FIELDS[3]
            val field_4 = PageInfo.FIELDS[4]
            // hasNextPage and hasPreviousPage throw if absent, while endCursor and startCursor may
            // be null, for example on an empty page.
            return PageInfo(
                __typename = readString(field_0)!!,
                endCursor = readString(field_1),
                hasNextPage = readBoolean(field_2)!!,
                hasPreviousPage = readBoolean(field_3)!!,
                startCursor = readString(field_4)
            )
        }
    }

}
