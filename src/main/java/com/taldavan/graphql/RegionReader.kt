/*
 * Reads a single list item as a string, the same way ImageUrlReader does.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object RegionReader: (ListItemReader) -> String {
    override fun invoke(reader: ListItemReader): String {
        return reader.readString()
    }

}
