/*
 * Parses PageInfo for paging: the type name and both page flags are asserted non-null, while the
 * start and end cursors may be absent.
 */
package com.taldavan.graphql

import app.graphql.PageInfo
import com.apollographql.apollo.api.internal.ResponseReader

object PageInfoReader : (ResponseReader) -> PageInfo {

    override operator fun invoke(reader: ResponseReader): PageInfo {
        val fields = PageInfo.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        val startCursor = reader.readString(fields[1])
        // A missing flag throws rather than defaulting to false.
        val hasNextPage = reader.readBoolean(fields[2])!!
        val hasPreviousPage = reader.readBoolean(fields[3])!!
        val endCursor = reader.readString(fields[4])
        return PageInfo(typename, startCursor, hasNextPage, hasPreviousPage, endCursor)
    }
}
