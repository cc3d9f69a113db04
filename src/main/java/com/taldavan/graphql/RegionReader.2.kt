package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one entry of the region list as a string.
 */
object RegionReader : Function1<ResponseReader.ListItemReader, String> {
    /**
     * A null entry is not guarded here.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
