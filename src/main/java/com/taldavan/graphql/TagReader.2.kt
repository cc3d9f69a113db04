package com.taldavan.graphql

import app.graphql.FleaMarketTagQuery
import e.j.a.i.s.n

// Reads one tag; g reads strings, c booleans and b ints.
object TagReader : (n) -> FleaMarketTagQuery.Tag {
    /**
     * Values are taken by index, so the order of RESPONSE_FIELDS must match these eight positions
     * exactly; every field but __typename may be null.
     */
    override fun invoke(reader: n): FleaMarketTagQuery.Tag =
        FleaMarketTagQuery.Tag(
            __typename = reader.g(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[0])!!,
            objectId = reader.g(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[1]),
            name = reader.g(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[2]),
            publish = reader.c(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[3]),
            rank = reader.b(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[4]),
            imageUrl = reader.g(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[5]),
            description = reader.g(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[6]),
            isDeleted = reader.c(FleaMarketTagQuery.Tag.RESPONSE_FIELDS[7])
        )
}
