/*
 * Reads a single list item as a string, for use with readList over string lists.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object ImageUrlReader: (ListItemReader) -> String {
    override fun invoke(reader: ListItemReader): String {
        return reader.readString()
    }

}
