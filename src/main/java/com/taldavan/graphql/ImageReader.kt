/*
 * Builds an Image2 from a response reader by reading the five entries of Image2.FIELDS in order.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketQuery.Image as Image2
import com.apollographql.apollo.api.internal.ResponseReader

object ImageReader: (ResponseReader) -> Image2 {
    override fun invoke(reader: ResponseReader): Image2 {
        return with(receiver = reader){
            val field_0 = Image2.FIELDS[0]
            val field_1 = Image2.FIELDS[1]
            val field_2 = Image2.FIELDS[2]
            val field_3 = Image2.FIELDS[3]
            val field_4 = Image2.FIELDS[4]
            // Only the typename is required and throws a NullPointerException if it is absent,
            // while file id, height, url and width are passed on as null when absent.
            return Image2(
                __typename = readString(field_0)!!,
                fileId = readString(field_1),
                height = readInt(field_2),
                url = readString(field_3),
                width = readInt(field_4)
            )
        }
    }

}
