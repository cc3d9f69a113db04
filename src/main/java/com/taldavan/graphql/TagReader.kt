/*
 * Builds a Tag from a response reader by reading the three entries of Tag.FIELDS in order.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketQuery.Tag
import com.apollographql.apollo.api.internal.ResponseReader

object TagReader: (ResponseReader) -> Tag {
    override fun invoke(reader: ResponseReader): Tag {
        return with(receiver = reader){
            val field_0 = Tag.FIELDS[0]
            val field_1 = Tag.FIELDS[1]
            val field_2 = Tag.FIELDS[2]
            // Only the typename is required and throws if it is absent, while object id and name
            // may be null.
            return Tag(
                __typename = readString(field_0)!!,
                objectId = readString(field_1),
                name = readString(field_2)
            )
        }
    }

}
