/*
 * Fills a FleaWearAndTear from RESPONSE_FIELDS by position, so reordering that array changes which
 * value lands in which property.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketTagQuery
import com.apollographql.apollo.api.internal.ResponseReader

// Reads one wear-and-tear choice: typename (required), rank and display text.
object FleaWearAndTearReader : (ResponseReader) -> FleaMarketTagQuery.FleaWearAndTear {
    /**
     * Only the typename is forced with !!; the integer name and the display text may stay null.
     */
    override fun invoke(reader: ResponseReader): FleaMarketTagQuery.FleaWearAndTear =
        FleaMarketTagQuery.FleaWearAndTear(
            __typename = reader.readString(FleaMarketTagQuery.FleaWearAndTear.RESPONSE_FIELDS[0])!!,
            name = reader.readInt(FleaMarketTagQuery.FleaWearAndTear.RESPONSE_FIELDS[1]),
            display = reader.readString(FleaMarketTagQuery.FleaWearAndTear.RESPONSE_FIELDS[2])
        )
}
