package com.taldavan.graphql

import app.graphql.FleaMarketQuery.Tag
import com.apollographql.apollo.api.internal.ResponseReader
import app.comment.graphql.Tag

/**
 * Reads a Tag from its three fields, taking FIELDS entries by position.
 */
object TagReader: (ResponseReader) -> Tag {
    override fun invoke(reader: ResponseReader): Tag {
        return with(receiver = reader){
            val field_0 = Tag.responseFields[0]
            val field_1 = Tag.responseFields[1]
            val field_2 = Tag.responseFields[2]
            // Only __typename is asserted non-null; objectId and name may both be null.
            return Tag(
                __typename = readString(field_0)!!,
                objectId = readString(field_1),
                name = readString(field_2)
            )
        }
    }

}
