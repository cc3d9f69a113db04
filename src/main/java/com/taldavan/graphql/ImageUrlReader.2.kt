package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one entry of the image_urls list as a string.
 */
object ImageUrlReader : Function1<ResponseReader.ListItemReader, String> {
    /**
     * A null entry is not guarded here.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
