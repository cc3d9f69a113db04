package com.taldavan.graphql

import app.graphql.FleaMarketTagQuery
import com.apollographql.apollo.api.internal.ResponseReader

// Reads one tag; g reads strings, c booleans and b ints.
object FleaMarketTagQueryTagReader : (ResponseReader) -> FleaMarketTagQuery.Tag {
    /**
     * Values are taken by index, so the order of RESPONSE_FIELDS must match these eight positions
     * exactly; every field but __typename may be null.
     */
    override fun invoke(reader: ResponseReader): FleaMarketTagQuery.Tag =
        FleaMarketTagQuery.Tag(
            __typename = reader.readString(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[0])!!,
            objectId = reader.readString(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[1]),
            name = reader.readString(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[2]),
            isPublished = reader.readBoolean(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[3]),
            rank = reader.readInt(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[4]),
            imageUrl = reader.readString(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[5]),
            description = reader.readString(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[6]),
            isDeleted = reader.readBoolean(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[7])
        )
}
